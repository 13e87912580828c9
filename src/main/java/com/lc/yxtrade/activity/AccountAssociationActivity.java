/*
 * Shows whether the user's WeChat is bound and lets a tap bind or unbind it. judgePost fetches the
 * state into the bound flag and the label. A tap then either asks for confirmation and runs
 * relievePost, or signs in through ShareSDK, whose onComplete hands the WeChat unionid and user
 * name to bindPost. Bind and unbind both report through the shared changed callback, which on
 * success runs judgePost again so the flag and label follow the server.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.JudgeBindingWechatPost;
import com.lc.yxtrade.conn.WechatBindPost;
import com.lc.yxtrade.conn.WechatRelievePost;
import com.lc.yxtrade.dialog.AffirmDialog;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

/**
 * The WeChat account bound to this user (applet_my/judge_binding_wechat). Unbound: a tap signs in
 * to WeChat and binds it; bound: a tap, once confirmed, unbinds it.
 */
public class AccountAssociationActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {
    private TextView state;
    /**
     * False until judgePost's first successful answer, so a tap before then takes the binding
     * path.
     */
    private boolean bound;

    private JudgeBindingWechatPost judgePost = new JudgeBindingWechatPost(new AsyCallBack<JudgeBindingWechatPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, JudgeBindingWechatPost.Info info) throws Exception {
            if (info.code == 0) {
                // Only the state "1" counts as bound; any other value, null included, reads as
                // unbound.
                bound = "1".equals(info.state);
                state.setText(bound ? "已绑定 " + info.nickname : "未绑定");
            }
        }
    });

    private AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Refreshes the bound state without a dialog after a successful bind or unbind.
                judgePost.execute(context, false);
            }
        }
    };
    private WechatBindPost bindPost = new WechatBindPost(changed);
    private WechatRelievePost relievePost = new WechatRelievePost(changed);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账号关联");
        state = findViewById(R.id.association_wechat_state);
        findViewById(R.id.association_wechat).setOnClickListener(this);
        judgePost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        if (bound) {
            new AffirmDialog(this, "确定解除微信绑定吗？") {
                @Override
                public void onAffirm() {
                    relievePost.execute(context, true);
                }
            }.show();
        } else {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            // Clears the stored WeChat authorisation so that showUser asks for it afresh instead
            // of reusing an earlier account.
            wechat.removeAccount(true);
            wechat.setPlatformActionListener(this);
            wechat.showUser(null);
        }
    }

    /** ShareSDK may answer on another thread, so the request shows no dialog. */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> user) {
        // Both values come from the platform's stored data that the authorisation just filled, not
        // from the user map.
        bindPost.unionId = platform.getDb().get("unionid");
        bindPost.nickname = platform.getDb().getUserName();
        bindPost.execute(false);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("取消授权");
    }
}
