/*
 * Sends the typed feedback through feedBackPost when the submit button is tapped, shows the
 * server's message, and closes the screen once it is accepted.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.FeedBackPost;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * Sends the user's opinion (setting/feedback); closes once it is accepted.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onAsyLayoutInit, so it is ready before any click.
     */
    private EditText content;

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_feedback);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("意见反馈");
        content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed and sent as it stands; an empty text is not stopped here, and true
        // makes the request show its dialog.
        feedBackPost.content = content.getText().toString().trim();
        feedBackPost.execute(context, true);
    }
}
