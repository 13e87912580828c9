/*
 * Changes the login password by sending the old and new password fields through changePswPost, and
 * closes the screen once the server accepts. onSubmit takes a View, as a click handler does, and
 * the server's message is shown either way.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.ChangePswPost;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

/**
 * Changes the login password: the old one and the new one.
 */
public class ChangePswActivity extends BaseActivity {
    private MyPassWord oldPassword, newPassword;

    private ChangePswPost changePswPost = new ChangePswPost(new AsyCallBack<Info>() {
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
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("修改登录密码");
        oldPassword = findViewById(R.id.change_old);
        newPassword = findViewById(R.id.change_new);
    }

    public void onSubmit(View view) {
        try {
            // Any exception from reading the fields or starting the request ends in the empty
            // catch below, so nothing is sent and no message appears.
            changePswPost.old_password = oldPassword.getTextString(null);
            changePswPost.password = newPassword.getTextString(null);
            changePswPost.execute(context, true);
        } catch (Exception e) {
        }
    }
}
