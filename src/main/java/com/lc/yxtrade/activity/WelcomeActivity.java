/*
 * Starts the colour and switch request without a dialog, then at once opens the main screen or the
 * guide and finishes, without waiting for the response.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.conn.ColorMatchingGet;
import com.zcx.helper.http.AsyCallBack;

/**
 * The launcher: the guide on the first run, else the main screen.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                // The response can arrive after this activity has finished. It only writes
                // application-wide state and preferences and touches no views.
                BaseApplication.swichInfo = info.switchData;
                BaseApplication.BasePreferences.saveMainTextColor(info.main_color);
                BaseApplication.BasePreferences.saveSecondColor(info.deputy_color);
            }
        }).execute(false);
        // readIsGuide being true leads to MainActivity; otherwise the guide is shown.
        startVerifyActivity(BaseApplication.BasePreferences.readIsGuide() ? MainActivity.class : GuideActivity.class);
        finish();
    }
}
