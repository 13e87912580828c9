package com.lc.yxtrade.activity;

import android.os.Bundle;

import com.lc.yxtrade.R;

/**
 * The main screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);
        checkVersion();
    }

    /**
     * Asks the server for its current version; when it is newer than this app's, offers the
     * download (opened in the browser).
     */
    private void checkVersion() {
        new com.lc.yxtrade.conn.UpdataGet(new com.zcx.helper.http.AsyCallBack<com.lc.yxtrade.conn.UpdataGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, final com.lc.yxtrade.conn.UpdataGet.Info info) throws Exception {
                String[] ours = getPackageManager().getPackageInfo(getPackageName(), 0).versionName.split("\\.");
                String[] theirs = info.show_version_number.split("\\.");
                for (int i = 0; i < Math.max(ours.length, theirs.length); i++) {
                    int diff = (i < theirs.length ? Integer.parseInt(theirs[i]) : 0) - (i < ours.length ? Integer.parseInt(ours[i]) : 0);
                    if (diff > 0) {
                        new com.lc.yxtrade.dialog.NewVersonDialog(MainActivity.this, info) {
                            @Override
                            public void updata() {
                                startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(info.url)));
                            }
                        }.show();
                    }
                    if (diff != 0) {
                        return;
                    }
                }
            }
        }).execute(false);
    }
}
