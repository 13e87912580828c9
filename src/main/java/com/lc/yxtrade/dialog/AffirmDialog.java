/*
 * A confirm dialog built from the dialog_affirm layout with the given title; the subclass supplies
 * onAffirm. Both buttons share one click handler, which runs onAffirm for the OK button only and
 * then dismisses for either.
 */
package com.lc.yxtrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.yxtrade.R;

/**
 * Asks to confirm; 确定 calls onAffirm.
 */
public abstract class AffirmDialog extends Dialog implements View.OnClickListener {

    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_title)).setText(title);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.affirm_ok).setOnClickListener(this);
    }

    /**
     * Changes only the OK button's label; the button still runs onAffirm.
     */
    public void setAffirmText(String text) {
        ((TextView) findViewById(R.id.affirm_ok)).setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_ok) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
