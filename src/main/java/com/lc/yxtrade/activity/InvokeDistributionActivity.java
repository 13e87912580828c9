/*
 * Shows who invited the user, taken from the start extras, and an accept button when receive is
 * true. Accepting without a stored token only opens login and leaves this screen open, so the user
 * taps again afterwards. With a token it sends the superior id, and a code-0 reply records the
 * binding in preferences and closes the screen.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.DistributionBindPost;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * An invitation (extras receive, avatar, nickname, superiorId): shows the inviter; accepting binds
 * to them, after logging in when there is no token.
 */
public class InvokeDistributionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_landing);
        setTitleName(getString(R.string.invite_title));
        ((TextView) findViewById(R.id.landing_title)).setText(getString(R.string.invited_by, getIntent().getStringExtra("nickname")));
        Glide.with(this).load(getIntent().getStringExtra("avatar")).into((ImageView) findViewById(R.id.landing_pic));
        TextView accept = findViewById(R.id.landing_button);
        // Without the receive extra the button stays hidden and the screen only shows the inviter.
        accept.setVisibility(getIntent().getBooleanExtra("receive", false) ? View.VISIBLE : View.GONE);
        accept.setOnClickListener(v -> {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                startActivity(new Intent(context, LoginActivity.class));
                return;
            }
            DistributionBindPost post = new DistributionBindPost(new AsyCallBack<Info>() {
                @Override
                public void onSuccess(String toast, int type, Info info) throws Exception {
                    UtilToast.show(info.message);
                    if (info.code == 0) {
                        // Saved only on success, so a refused bind leaves the flag unchanged and
                        // the screen open for another try.
                        BaseApplication.BasePreferences.saveIsBindDistribution(true);
                        finish();
                    }
                }
            });
            post.superior = getIntent().getStringExtra("superiorId");
            post.execute(context);
        });
    }
}
