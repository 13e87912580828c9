/*
 * Shows the member's avatar, nickname and phone once MemberInfoPost answers, and keeps the
 * nickname current through MyInfomationChange events. The request runs when the asynchronous
 * layout is ready, and the views it fills are bound just before that. The EventBus registration in
 * onCreate is paired with the unregistration in onDestroy, so events reach this screen only while
 * it exists. Tapping the nickname row opens NickNameActivity with the nickname shown at that
 * moment.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.MemberInfoPost;
import com.lc.yxtrade.eventbus.MyInfomationChange;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's avatar, nickname and phone (my/info); the nickname row opens NickNameActivity.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView avatar;
    private TextView nickname, phone;

    private MemberInfoPost memberInfoPost = new MemberInfoPost(new AsyCallBack<MemberInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfoPost.Info info) throws Exception {
            // The views are filled only when code is 0; any other code leaves them unchanged and
            // shows no message.
            if (info.code == 0) {
                GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                nickname.setText(info.nickname);
                phone.setText(info.phone);
            }
        }
    });

    /**
     * Only the nickname view changes, so a later tap passes the updated name on. The handler
     * relies on nickname having been bound in onAsyLayoutInit.
     */
    @Subscribe
    public void onEvent(MyInfomationChange change) {
        nickname.setText(change.nickname);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("个人信息");
        avatar = findViewById(R.id.personal_avatar);
        nickname = findViewById(R.id.personal_nickname);
        phone = findViewById(R.id.personal_phone);
        findViewById(R.id.personal_nickname_row).setOnClickListener(this);
        memberInfoPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        // The extra carries the text currently on screen, which comes from the last load or the
        // last change event.
        startActivity(new Intent(this, NickNameActivity.class).putExtra("nickname", nickname.getText().toString()));
    }
}
