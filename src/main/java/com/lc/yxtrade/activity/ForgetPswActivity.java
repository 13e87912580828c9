/*
 * Resets a forgotten password in two requests: onGetCode asks for an SMS code once the phone
 * number passes its check, and onSubmit sends the phone, the code and the new password. Each
 * request object is a field reused on every tap, with its inputs set just before execute. Each
 * callback shows the server message and acts only when the code is 0, either by starting the
 * countdown on the get-code view or by closing the screen after the reset.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.ForgetPswPost;
import com.lc.yxtrade.conn.MemberGetCodePost;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.utils.PhoneUtils;
import com.lc.yxtrade.utils.TextUtil;
import com.lc.yxtrade.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * Forgotten login password: the phone, its SMS code (type "2") and a new password.
 */
public class ForgetPswActivity extends BaseActivity {
    private EditText phone, code;
    private MyPassWord password;

    /**
     * Reused for every code request. The countdown starts only on a code-0 reply, so a refused
     * request leaves the button free to tap again.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((AppGetVerification) findViewById(R.id.forget_getver)).startCountDown();
            }
        }
    });

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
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
        setContentViewAsy(R.layout.activity_forget_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("忘记密码");
        phone = findViewById(R.id.forget_phone);
        code = findViewById(R.id.forget_code);
        password = findViewById(R.id.forget_password);
    }

    public void onGetCode(View view) {
        if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            memberGetCodePost.type = "2";
            memberGetCodePost.phone = phone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }

    public void onSubmit(View view) {
        // An invalid phone stops here. Only an empty code gets its own message, which is the
        // field's hint.
        if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            if (TextUtil.isNull(code.getText().toString())) {
                ToastUtils.showShort(code.getHint());
                return;
            }
            // getTextString can throw for the password field. The empty catch then drops the
            // submit, so no request is sent and no message shows.
            try {
                forgetPswPost.password = password.getTextString(null);
                forgetPswPost.phone = phone.getText().toString().trim();
                forgetPswPost.code = code.getText().toString().trim();
                forgetPswPost.execute(context, true);
            } catch (Exception e) {
            }
        }
    }
}
