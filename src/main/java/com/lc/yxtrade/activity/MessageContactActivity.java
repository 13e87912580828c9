package com.lc.yxtrade.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.MessageTypeNumberPost;
import com.lc.yxtrade.conn.RongInfoPost;
import com.lc.yxtrade.entity.RongInfoBean;
import com.lc.yxtrade.utils.ChangeUtils;
import com.lc.yxtrade.utils.MoneyUtils;
import com.lc.yxtrade.utils.RongYunUtils;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

 // 消息页面
public class MessageContactActivity extends BaseActivity {
    @BindView(R.id.message_contact_jywl)
    RelativeLayout mMessageContactJywl;
    @BindView(R.id.message_contact_message)
    RelativeLayout mMessageContactMessage;
    @BindView(R.id.message_contact_yh)
    RelativeLayout mMessageContactYh;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager supportFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_contact);
        onAsyLayoutInit();
    }

    public void onAsyLayoutInit() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.message));
        EventBus.getDefault().register(this);

        messageTypeNumberPost.execute();
        RongYunUtils.connect2(this, "", "");
        //只显示系统消息、订单和优惠
        ConversationListFragment fragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话，非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话，非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//应用内公众服务号,
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统会话
                .build();
        fragment.setUri(uri);

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return getInfo(userId);
            }
        }, true);
    }

    private UserInfo getInfo(String userId) {
        RongInfoPost post = new RongInfoPost(new AsyCallBack<RongInfoBean>() {
            @Override
            public void onSuccess(String toast, int what, RongInfoBean info) throws Exception {
                super.onSuccess(toast, what, info);
                Log.i("i", "getUserInfo: " + userId);
                if (info.result != null) {
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, info.result.store_name, Uri.parse(info.result.logo)));
                }
            }

            @Override
            public void onFail(String error, int what) throws Exception {
                super.onFail(error, what);
            }

            @Override
            public void onEnd(String toast, int what) throws Exception {
                super.onEnd(toast, what);
            }
        });
        post.rong_id = userId;
        post.execute();


        return null;
    }
//        消息数量

    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactJywl.getChildAt(2), Integer.parseInt(info.express));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactMessage.getChildAt(2), Integer.parseInt(info.common));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactYh.getChildAt(2), Integer.parseInt(info.activity));

                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0), Integer.parseInt(info.express));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0), Integer.parseInt(info.common));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0), Integer.parseInt(info.activity));

                ChangeUtils.setViewColor(((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0)));
                ChangeUtils.setViewColor(((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0)));
                ChangeUtils.setViewColor(((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0)));
            }
        }
    });

    @OnClick({R.id.message_contact_jywl, R.id.message_contact_message, R.id.message_contact_yh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_contact_jywl:
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                break;
            case R.id.message_contact_message:
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "1"));
                break;
            case R.id.message_contact_yh:
                startActivity(new Intent(context, MessageActivity.class).putExtra("status", "2"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(com.lc.yxtrade.eventbus.UserInfo data) {
        Log.e("更新数据: ", "我的更新数据" + data.state);
        if (data.state == 1) {
            messageTypeNumberPost.refreshToken(data.token);
            messageTypeNumberPost.execute(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
