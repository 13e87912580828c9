/*
 * Runs the login screen, which offers account-and-password login, phone-and-code login and WeChat
 * authorization through ShareSDK, while the QQ and Weibo buttons only open ThreeBoundActivity.
 * Each login response that succeeds stores the profile in BaseApplication.BasePreferences and
 * fills the shared fields token, member_id, userName and userAvatar, then runs combinePost. From
 * combinePost the calls are chained: an optional distributionBindPost, then
 * distributionInfomationPost, then rongYunToketGet, which connects RongIM and finishes the screen.
 * A caller starts this screen through CheckLoginStartActivity, which parks a static LoginCallBack;
 * combinePost calls it on success, and onDestroy clears it.
 */
package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.AppUsernameLoginPost;
import com.lc.yxtrade.conn.CombinePost;
import com.lc.yxtrade.conn.DistributionBindPost;
import com.lc.yxtrade.conn.DistributionInfomationPost;
import com.lc.yxtrade.conn.MemberGetCodePost;
import com.lc.yxtrade.conn.PhoneLoginPost;
import com.lc.yxtrade.conn.RongInfoPost;
import com.lc.yxtrade.conn.RongYunToketGet;
import com.lc.yxtrade.conn.WechatLoginPost;
import com.lc.yxtrade.entity.AppUsernameLoginBean;
import com.lc.yxtrade.entity.DistriInfomationList;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.entity.RongInfoBean;
import com.lc.yxtrade.entity.RongYunTokenModle;
import com.lc.yxtrade.eventbus.UserInfo;
import com.lc.yxtrade.push.AliCloudManager;
import com.lc.yxtrade.utils.ChangeUtils;
import com.lc.yxtrade.utils.PhoneUtils;
import com.lc.yxtrade.utils.RongYunUtils;
import com.lc.yxtrade.utils.TextUtil;
import com.lc.yxtrade.view.MyPassWord;
import com.lc.yxtrade.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    /**
     * Selects the form: 0 means account and password, 1 means phone and code. It starts at 1, so
     * the simulated tab click in onAsyLayoutInit always takes its branch and opens the screen in
     * account mode.
     */
    public int loginType = 1;
    /**
     * Set in onCreate, so it refers to the most recently created instance; onDestroy clears it.
     */
    public static LoginActivity loginActivity;
    /**
     * Set true once a code request answers with code 0.
     */
    public boolean isGetVer;
    /**
     * Filled by whichever login callback succeeds. token is then handed to combinePost and the
     * distribution and RongYun requests, and userName and userAvatar seed the RongIM user cache.
     */
    public String member_id, userName, token, userAvatar;
    public int goType;
    /**
     * Set to the caller's goType by CheckLoginStartActivity and read when combinePost succeeds.
     */
    public static int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
        // Views are bound in onAsyLayoutInit, not here, so no bound field may be touched in
        // onCreate.
        setContentViewAsy(R.layout.activity_login);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is used below.
        ButterKnife.bind(this);

        // Simulates a tap on the account tab so the tab styling and field visibility are set up by
        // the same code path as a real tap.
        onViewClick(mLoginUpLogin);
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean check) {
                // A checked toggle passes false, so the password is shown as plain text.
                mLoginNamePassword.isPassword(!check);
            }
        });
        ChangeUtils.setViewColor(mLoginLogin);
    }

    @OnClick({R.id.login_login, R.id.login_tv_fashRegister, R.id.login_tv_forgetpasw, R.id.login_login_wx,
            R.id.login_login_qq, R.id.login_login_wb, R.id.login_up_phone, R.id.login_up_login,
            R.id.login_phone_getver})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_login:

                // In account mode, if reading the password throws, the exception is only printed
                // and no request is sent.
                if (loginType == 0) {
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                } else {
                    // Nothing is sent unless PhoneUtils.checkPhone accepts the trimmed number.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {

                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        if (!TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            phoneLoginPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                            // Only 4- or 6-character codes are accepted; for example "12345" has
                            // length 5 and only shows a toast.
                            if (mLoginPhoneVer.getText().toString().trim().length() != 4 && mLoginPhoneVer.getText().toString().trim().length() != 6) {
                                ToastUtils.showShort("验证码位数有误");
                            } else {
                                phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();

                                phoneLoginPost.execute(context, true);
                            }
                        } else {
                            // An empty code field shows the field's own hint text as the toast.
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                        }
                    }
                }

                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                // Checks for the package com.tencent.mm before starting authorization.
                if (!isWeixinAvilible(LoginActivity.this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // Loading dialog; handleMessage dismisses it after success, error or cancel.
                Http.getInstance().show(LoginActivity.this);
                final Platform platform = ShareSDK.getPlatform(Wechat.NAME);

                // Drops any cached authorization so showUser always asks the user again and
                // returns fresh user data.
                if (platform.isAuthValid()) {
                    platform.removeAccount(true);

                }

                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        // The ShareSDK callback is moved onto the UI thread before the views and
                        // requests are used.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // what 2 marks success for handleMessage; the WeChat id, unionid,
                                // name and icon are then copied into wechatLoginPost.
                                Message message = new Message();
                                message.what = 2;
                                UIHandler.sendMessage(message, LoginActivity.this);
                                wechatLoginPost.open_id = arg0.getDb().getUserId();
                                wechatLoginPost.unionId = arg0.getDb().get("unionid");
                                wechatLoginPost.nickname = arg0.getDb().getUserName();
                                wechatLoginPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                                wechatLoginPost.avatarUrl = arg0.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        // what 1 marks an error.
                        Message message = new Message();
                        message.what = 1;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        // what 3 marks a cancel.
                        Message message = new Message();
                        message.what = 3;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }
                });
                // Starts authorization; the outcome arrives only through the listener set above.
                platform.showUser(null);
                break;

            case R.id.login_login_qq:
                // QQ opens the bind screen with status "1", Weibo with "2"; the WeChat path
                // without a phone uses "0".
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "1"));
                break;

            case R.id.login_login_wb:
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "2"));
                break;
            case R.id.login_up_login:
                // Runs only on a real tab change. All four inputs are cleared so text typed in one
                // mode is not sent by the other.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;
            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                }
                break;

            case R.id.login_phone_getver:
                // Type "9" is sent with every code request from this screen.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Maps the what values 1, 2 and 3 set by the WeChat listener to toasts; the dialog is
        // dismissed for any value and true marks the message handled.
        int what = msg.what;
        switch (what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * On code 0 it caches and saves the profile, then starts combinePost; any other code only
     * shows the server message.
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean appUsernameLoginBean) throws Exception {

            ToastUtils.showShort(appUsernameLoginBean.message);
            if (appUsernameLoginBean.code == 0) {
                member_id = appUsernameLoginBean.data.member_id;
                userName = appUsernameLoginBean.data.nickname;
                userAvatar = appUsernameLoginBean.data.avatar;
                BaseApplication.BasePreferences.savePhone(appUsernameLoginBean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveUid(member_id);
                BaseApplication.BasePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(appUsernameLoginBean.data.nickname);

                // The token is taken from the request object, not from the response bean as in the
                // phone and WeChat paths.
                token = appUsernameLoginPost.token;
                combinePost.refreshToken(token);
                combinePost.execute(context);

            }
        }
    });
    /**
     * Phone login: on code 0 it saves the same profile fields as account login, takes the token
     * from the response and starts combinePost.
     */
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info phoneLoginPostInfo) throws Exception {

            ToastUtils.showShort(phoneLoginPostInfo.message);
            if (phoneLoginPostInfo.code == 0) {
                member_id = phoneLoginPostInfo.member_id;
                userName = phoneLoginPostInfo.nickname;
                userAvatar = phoneLoginPostInfo.avatar;
                BaseApplication.BasePreferences.saveUid(phoneLoginPostInfo.member_id);
                BaseApplication.BasePreferences.savePhone(phoneLoginPostInfo.phone);
                BaseApplication.BasePreferences.saveAvatar(phoneLoginPostInfo.avatar);
                BaseApplication.BasePreferences.saveNickname(phoneLoginPostInfo.nickname);
                BaseApplication.BasePreferences.saveMemberId(phoneLoginPostInfo.member_id);
                token = phoneLoginPostInfo.token;
                combinePost.refreshToken(token);
                combinePost.execute();

            }
        }
    });

    /**
     * The resend countdown starts on any successful response, even when the code is non-zero; only
     * code 0 sets isGetVer.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mLoginPhoneGetver.startCountDown();

            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });
    /**
     * A null cur marks the user as not in distribution with id "0"; otherwise the returned
     * distribution_id is saved.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {

        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            if (distriInfomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The RongYun token request starts from onEnd, so the chain continues whichever branch
            // onSuccess took.
            rongYunToketGet.refreshToken(token);
            rongYunToketGet.execute(0);


        }
    });
    /**
     * Has no work on success; its onEnd always moves on to distributionInfomationPost.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {


        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            distributionInfomationPost.execute(false);
        }
    });

    /**
     * Shared step after all three login paths. It publishes the login state and token, starts the
     * distribution chain and, on code 0, notifies the caller and closes the screen.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object o, Info combineBean) throws Exception {

            UserInfo userInfoModle = new UserInfo();
            // Subscribers receive state 2 together with the new token.
            userInfoModle.state = 2;
            userInfoModle.token = token;
            // The token is saved before combineBean.code is checked, so CheckLoginStartActivity
            // treats the user as logged in even when the code is non-zero.
            BaseApplication.BasePreferences.saveToken(userInfoModle.token);
            Log.i("i", "onSuccess: getSuperiorId" + BaseApplication.BasePreferences.getSuperiorId());
            // Given the token now because both branches below end up running this request.
            distributionInfomationPost.refreshToken(userInfoModle.token);
            // With a non-empty superior id, binding runs first and its onEnd then fetches
            // distribution info; otherwise the info fetch starts directly.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())) {
                distributionBindPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            if (combineBean.code == 0) {
                // The static callback receives the token, though its parameter is named userId.
                if (LoginCallBack != null) LoginCallBack.login(token);
                if (code == 0) {
                    EventBus.getDefault().post(userInfoModle);
                    finish();
                } else {

                    EventBus.getDefault().post(userInfoModle);
                    finish();
                }

            } else {
                // A non-zero code only shows the message; the distribution and RongYun chain has
                // already been started above.
                ToastUtils.showShort(combineBean.message);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    /**
     * Styles a tab whose child 0 is the title and child 1 the underline. The underline is made as
     * wide as the drawn text and 4 scaled units high; any exception, such as an unexpected child
     * type, is swallowed.
     */
    private void setTab(ViewGroup view, boolean isChecked) {
        try {
            TextView tv_title = (TextView) view.getChildAt(0);
            View view_line = view.getChildAt(1);
            // UNSPECIFIED specs let the title measure at its natural size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv_title.measure(w, h);
            float fontLenght = tv_title.getPaint().measureText(tv_title.getText().toString());
            view_line.setLayoutParams(new LinearLayout.LayoutParams(Math.round(fontLenght), ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isChecked) {
                ChangeUtils.setTextColor(tv_title);
                ChangeUtils.setViewBackground(view_line);
            } else {
                tv_title.setTextColor(getResources().getColor(R.color.black3c));
                view_line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }


    public interface LoginCallBack {

        void login(String userId);
    }

    /**
     * Set only by CheckLoginStartActivity and cleared in onDestroy, so it lives for one visit to
     * this screen.
     */
    public static LoginCallBack LoginCallBack;

    /**
     * 进入此页面的父级点击跳转调用此处
     * <p>
     * 判断当前是否已经登录
     * 未登录跳转登录
     * 已登录则直接回调并传递token
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack l, int goType) {
        // An empty saved token means logged out: the callback is parked, the screen is opened and
        // false is returned. Otherwise the callback runs at once with the saved token and true is
        // returned.
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginCallBack = l;
            context.startActivity(new Intent(context, LoginActivity.class));
            LoginActivity.code = goType;
            return false;
        } else {
            l.login(BaseApplication.BasePreferences.getToken());
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static callback and screen so they do not outlive this screen.
        LoginCallBack = null;
        loginActivity = null;
    }


    /**
     * Scans every installed package for the WeChat package name; a null list yields false.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * On code 0 with no phone, it opens the bind screen with the WeChat ids and token, and
     * combinePost is not started here. With a phone, it saves the profile, binds the push account
     * to that phone and runs combinePost.
     */
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;
                if (TextUtil.isNull(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "0").putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("member_id", info.member_id).putExtra("token", token).putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                } else {
                    userName = info.nickname;
                    userAvatar = info.avatar;
                    AliCloudManager.bindAccount(LoginActivity.this,info.phone);
                    BaseApplication.BasePreferences.savePhone(info.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    BaseApplication.BasePreferences.saveNickname(info.nickname);
                    BaseApplication.BasePreferences.saveMemberId(info.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member_id);
                    token = info.token;
                    combinePost.refreshToken(token);
                    combinePost.execute();
                }


            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    /**
     * On code 0 it saves the token, connects, seeds the cache with the user's own name and avatar,
     * and installs a provider. The provider returns null and asks getInfo, which fills the cache
     * when its response arrives. On failure it reconnects with the previously saved token.
     */
    private RongYunToketGet rongYunToketGet = new RongYunToketGet(new AsyCallBack<RongYunTokenModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, final RongYunTokenModle rongYunTokenModle) throws Exception {
            if (rongYunTokenModle.code == 0) {
                BaseApplication.BasePreferences.saveYYToken(rongYunTokenModle.result.token);
                Log.e("融云连接", "userId==========" + rongYunTokenModle.result.userId);

                RongYunUtils.loginConnect(context, rongYunTokenModle.result.token);
                try {
                    // Uri.parse throws NullPointerException when userAvatar is null; the empty
                    // catch lets the provider setup continue.
                    RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(rongYunTokenModle.result.userId, userName, Uri.parse(userAvatar)));

                } catch (Exception e) {

                }
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public io.rong.imlib.model.UserInfo getUserInfo(String id) {
                        getInfo(id);
                        return null;
                    }
                }, true);
            } else {
                Log.e("融云连接", rongYunTokenModle.message + "==========" + rongYunTokenModle.result.userId);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

            RongYunUtils.loginConnect(context, BaseApplication.BasePreferences.getYYToken());

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {


            Log.e("融云获取token", "=====onEnd====");
            // Last step of the login chain; the screen closes whatever the token request returned.
            finish();

        }


    });

    /**
     * 根据用户id或则融云id获取用户昵称图像
     *
     * @param userId 融云id或则用户id
     */
    private io.rong.imlib.model.UserInfo getInfo(final String userId) {
        // Each call builds its own request keyed by the given id. It always returns null; a
        // non-null result reaches RongIM only by refreshing the cache with store_name and logo.
        final RongInfoPost rongInfoPost = new RongInfoPost(new AsyCallBack<RongInfoBean>() {
            @Override
            public void onSuccess(String toast, int type, RongInfoBean o) throws Exception {
                super.onSuccess(toast, type, o);
                Log.i("i", "getUserInfo: " + userId);
                if (o.result != null)
                    RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userId, o.result.store_name, Uri.parse(o.result.logo)));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);

            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                super.onEnd(toast, type);
            }
        });
        rongInfoPost.rong_id = userId;
        rongInfoPost.execute();
        return null;
    }


}
