// Stand-in for the zcx helper library's Http (the real SDK is not served): request timeout and the
// shared loading dialog, shown once for nested show() calls.
package com.zcx.helper.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.zcx.helper.app.AppApplication;

import java.util.List;

public class Http {
    private static final Http INSTANCE = new Http();

    int timeout = 30;
    private OnStartEndCreateDialog dialogs;
    private Dialog dialog;
    private Context owner;
    private int count;

    public static Http getInstance() {
        return INSTANCE;
    }

    /** The top activity of the app, or null. */
    static Context top() {
        List<? extends Context> list = AppApplication.INSTANCE == null ? null : AppApplication.INSTANCE.activities;
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void allTimeout(int seconds) {
        timeout = seconds;
    }

    public <D extends Dialog> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> onStartEndCreateDialog) {
        dialogs = onStartEndCreateDialog;
    }

    public void show() {
        show(top());
    }

    @SuppressWarnings("unchecked")
    public void show(Context context) {
        if (dialog != null && (AppApplication.INSTANCE == null || !AppApplication.INSTANCE.activities.contains(owner))) {
            // The screen the dialog was shown on is gone: its requests will not end it.
            dialog = null;
            count = 0;
        }
        if (count++ == 0 && dialogs != null && context != null) {
            try {
                owner = context;
                dialog = dialogs.create(context);
                dialogs.show(dialog);
            } catch (Exception e) {
                Log.e("Http", "show", e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void dismiss() {
        if (count > 0 && --count == 0 && dialog != null) {
            try {
                dialogs.dismiss(dialog);
            } catch (Exception e) {
                Log.e("Http", "dismiss", e);
            }
            dialog = null;
        }
    }

    public interface OnStartEndCreateDialog<D extends Dialog> {
        void show(D d);

        void dismiss(D d);

        D create(Context context) throws Exception;
    }
}
