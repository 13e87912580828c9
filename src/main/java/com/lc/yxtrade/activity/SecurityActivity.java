package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.SecurityPost;
import com.lc.yxtrade.eventbus.SecurityType;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Account security (setting/safety): the phone and whether the login and pay passwords are set;
 * rows to change or set them. Reloads when a pay password was set (SecurityType).
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {
    private TextView phone, loginState, payState;
    private String passwordState;

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                passwordState = info.password_state;
                phone.setText(info.phone);
                loginState.setText("1".equals(info.password_state) ? "修改" : "未设置");
                payState.setText("1".equals(info.pay_password_state) ? "已设置" : "未设置");
            }
        }
    });

    @Subscribe
    public void onEvent(SecurityType type) {
        securityPost.execute(context, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账户安全");
        phone = findViewById(R.id.security_phone);
        loginState = findViewById(R.id.security_login_state);
        payState = findViewById(R.id.security_pay_state);
        findViewById(R.id.security_login).setOnClickListener(this);
        findViewById(R.id.security_pay).setOnClickListener(this);
        securityPost.execute(context, true);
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
