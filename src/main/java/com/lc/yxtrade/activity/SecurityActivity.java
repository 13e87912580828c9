/*
 * Shows whether the account has a login password. The login row leads to the change screen when
 * password_state is "1" and to the set screen otherwise. The state is fetched with a dialog on
 * layout init and again silently on each onRestart, so coming back from a password screen updates
 * both the label and where the next tap goes.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.SecurityPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * Account security (setting/safety): whether a login password is set; rows to change or set it
 * and to set the pay password.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {
    private TextView loginState;
    /**
     * Null until the first successful response. While it is null, a tap on the login row opens
     * SetLoginPswActivity.
     */
    private String passwordState;

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // On a non-zero code the previous state and label are kept.
            if (info.code == 0) {
                passwordState = info.password_state;
                loginState.setText("1".equals(passwordState) ? "修改" : "未设置");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账户安全");
        loginState = findViewById(R.id.security_login_state);
        findViewById(R.id.security_login).setOnClickListener(this);
        findViewById(R.id.security_pay).setOnClickListener(this);
        securityPost.execute(context, true);
    }

    /** Back from a password screen: the state may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        securityPost.execute(context, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.security_pay) {
            startVerifyActivity(SetPayPswActivity.class);
        } else {
            startVerifyActivity("1".equals(passwordState) ? ChangePswActivity.class : SetLoginPswActivity.class);
        }
    }
}
