/*
 * Sends a withdrawal request for the distribution id passed in the intent, with the amount typed
 * in. The server's message is shown, and a successful request closes the screen.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.DistributionApplyPost;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * Withdrawal (extra id: the distribution id): the amount goes to the server, whose answer is shown;
 * an accepted withdrawal closes the screen.
 */
public class CashDrawalActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_drawal);
        setTitleName(getString(R.string.tx));
        final DistributionApplyPost post = new DistributionApplyPost(new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    finish();
                }
            }
        });
        // The id is read once here; a missing extra leaves it null.
        post.distribution_id = getIntent().getStringExtra("id");
        findViewById(R.id.cash_drawal_submit).setOnClickListener(v -> {
            // The amount is read on every tap, so the same post object can be resent with a
            // corrected amount after a rejection.
            post.money = ((EditText) findViewById(R.id.cash_drawal_money)).getText().toString().trim();
            post.execute();
        });
    }
}
