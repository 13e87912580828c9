/*
 * paste returns the first clip item as text, or null when the clipboard holds nothing; clear
 * overwrites it with an empty plain-text clip.
 */
package com.lc.yxtrade.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads and clears the clipboard's text.
 */
public class ClipBoardUtil {

    public static String paste(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        // coerceToText also turns a URI or intent item into text, so non-text clips still yield a
        // string.
        return clip == null || clip.getItemCount() == 0 ? null : String.valueOf(clip.getItemAt(0).coerceToText(context));
    }

    public static void clear(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, ""));
    }
}
