package com.lc.yxtrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;

/**
 * The new-member gift popup; its button calls onGet.
 */
public class NewPersonDialog extends Dialog implements View.OnClickListener {
    private boolean shown;

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        findViewById(R.id.new_person_get).setOnClickListener(this);
        findViewById(R.id.new_person_delete).setOnClickListener(this);
    }

    /**
     * A guest sees the popup once; a member sees it again while the server offers it.
     */
    public boolean isNoLoginShown() {
        return shown && TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    @Override
    public void show() {
        super.show();
        shown = true;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.new_person_get) {
            onGet();
        }
    }

    public void onGet() {
    }
}
