/*
 * A confirm dialog whose title, message and confirm label all come from the caller, built from the
 * dialog_affirm_left layout; the subclass implements onAffirm. Confirm runs onAffirm and then
 * dismisses, while cancel only dismisses.
 */
package com.lc.yxtrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.yxtrade.R;

/**
 * A titled question with the confirm button on the left; it calls onAffirm.
 */
public abstract class AffirmLeftConfirmDialog extends Dialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String msg, String confirmText) {
        super(context);
        setContentView(R.layout.dialog_affirm_left);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_msg)).setText(msg);
        ((TextView) findViewById(R.id.affirm_left_ok)).setText(confirmText);
        findViewById(R.id.affirm_left_ok).setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onAffirm runs while the dialog is still showing, so it can still read the dialog's
        // views; the dismiss below follows for either button.
        if (v.getId() == R.id.affirm_left_ok) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
