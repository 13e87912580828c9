/*
 * Shows the about screen with two rows; a tap on either opens WebActivity with a title and one of
 * two web addresses from Conn. The layout goes through setContentViewAsy, so the rows are wired in
 * onAsyLayoutInit.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.Conn;

/**
 * About: the user agreement and the privacy statement pages.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("关于我们");
        findViewById(R.id.about_agreement).setOnClickListener(this);
        findViewById(R.id.about_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the agreement row opens the privacy page, so only these two rows may
        // use this listener.
        if (v.getId() == R.id.about_agreement) {
            WebActivity.startActivitys(this, "用户协议", Conn.USER_WEBURL);
        } else {
            WebActivity.startActivitys(this, "隐私政策", Conn.USER_PRIVACY_WEBURL);
        }
    }
}
