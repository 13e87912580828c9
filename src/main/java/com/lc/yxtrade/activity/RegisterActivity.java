/*
 * Handles the first step of registration. onGetCode checks the phone and asks MemberGetCodePost
 * for an SMS code of type "1". onNext checks the phone and a non-empty code and sends both, with
 * the same type, to CheckCodePost. The two requests are fields whose callbacks react to the reply.
 * A successful code request starts the countdown on the get-code button. An accepted code opens
 * SetPswActivity with the phone and code read back from the check request.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.CheckCodePost;
import com.lc.yxtrade.conn.MemberGetCodePost;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.utils.PhoneUtils;
import com.lc.yxtrade.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * Register, step 1: the phone and its SMS code (type "1"); once the server accepts the code,
 * SetPswActivity takes the password.
 */
public class RegisterActivity extends BaseActivity {
    private EditText phone, code;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the request succeeded; the countdown
            // starts only for code 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((AppGetVerification) findViewById(R.id.register_getver)).startCountDown();
            }
        }
    });

    private CheckCodePost checkCodePost = new CheckCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // Phone and code are read from the request fields set in onNext, so they are
                // exactly the values the server accepted.
                startActivity(new Intent(context, SetPswActivity.class).putExtra("phone", checkCodePost.phone).putExtra("code", checkCodePost.code));
            } else {
                // A rejected code leaves the user on this screen with the server message.
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("注册");
        phone = findViewById(R.id.register_phone);
        code = findViewById(R.id.register_code);
    }

    public void onGetCode(View view) {
        // When checkPhone rejects the number, no request is made.
        if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            memberGetCodePost.type = "1";
            memberGetCodePost.phone = phone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }

    public void onNext(View view) {
        if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            // An empty code shows the input's hint as the toast and returns before any request.
            if (TextUtil.isNull(code.getText().toString())) {
                ToastUtils.showShort(code.getHint());
                return;
            }
            checkCodePost.phone = phone.getText().toString().trim();
            checkCodePost.code = code.getText().toString().trim();
            // Type "1" matches the type used to request the code in onGetCode, so both calls refer
            // to the same SMS code.
            checkCodePost.type = "1";
            checkCodePost.execute(context, true);
        }
    }
}
