/*
 * Lets the user type a new login password twice and posts it only when both entries are equal. On
 * a response it toasts the server message and closes the screen when code is 0.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.SetLoginPswPost;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

/**
 * Sets a login password on an account that has none: the new password twice.
 */
public class SetLoginPswActivity extends BaseActivity {
    MyPassWord mSetpswNewpsw, mSetpswAgainpsw;

    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The message is shown on success and on failure alike. Only code 0 closes the screen;
            // otherwise the fields stay for another try.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_login_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("设置登录密码");
    }

    public void onSave(View view) {
        try {
            String password = mSetpswNewpsw.getTextString(null);
            // equals compares exactly, case and spaces included, and nothing is sent on a
            // mismatch.
            if (!password.equals(mSetpswAgainpsw.getTextString(null))) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            setLoginPswPost.password = password;
            setLoginPswPost.execute(context, true);
        } catch (Exception e) {
        }
    }
}
