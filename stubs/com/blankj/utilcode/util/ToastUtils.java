// Stand-in for utilcode 1.x's ToastUtils (the served 1.30 build needs androidx): a short toast on the main thread, replacing the previous one.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showShort(text));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showShort(int resId) {
        showShort(Utils.app.getResources().getText(resId));
    }
}
