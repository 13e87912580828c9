/*
 * True for null, empty or whitespace-only text; trim removes spaces and control characters.
 */
package com.lc.yxtrade.utils;

public class TextUtil {
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }
}
