/*
 * Builds the home screen of the shop app: a refreshable vertical list assembled from section
 * adapters, a title bar with city, search, scan and member-code entries, and a floating cart
 * badge. onActivityCreated binds the list to a DelegateAdapter and requests home data. Each
 * successful response clears the delegate and re-adds the sections in a fixed order, reusing
 * adapter instances kept in fields. Pull-to-refresh, timer events and user-state events re-run the
 * same home request, plus the cart-count request that matches whether a token is stored. Once the
 * first load succeeds, each window focus gain reads the clipboard for a share payload and opens
 * the matching detail screen, while the scroll position drives the back-to-top button and the
 * title bar styling.
 */
package com.lc.yxtrade.fragment.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.CityChooseActivity;
import com.lc.yxtrade.activity.CollageDetailsActivity;
import com.lc.yxtrade.activity.CutDetailsActivity;
import com.lc.yxtrade.activity.GoodDeatilsActivity;
import com.lc.yxtrade.activity.InvokeDistributionActivity;
import com.lc.yxtrade.activity.LoginActivity;
import com.lc.yxtrade.activity.NewBagActivity;
import com.lc.yxtrade.activity.ScanQRCodeActivity;
import com.lc.yxtrade.activity.SearchActivity;
import com.lc.yxtrade.activity.WebActivity;
import com.lc.yxtrade.conn.DistributionBindPost;
import com.lc.yxtrade.conn.HomeConnPost;
import com.lc.yxtrade.conn.LoginCarNumberPost;
import com.lc.yxtrade.conn.NoLoginCarNumberPost;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.yxtrade.dialog.NewPersonDialog;
import com.lc.yxtrade.entity.GoodDistributiorInfo;
import com.lc.yxtrade.entity.HomeDataBean;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.entity.ScanQRCodeBean;
import com.lc.yxtrade.eventbus.AddCarAnim;
import com.lc.yxtrade.eventbus.CarRefresh;
import com.lc.yxtrade.eventbus.MainItem;
import com.lc.yxtrade.eventbus.TimerRefreshEvent;
import com.lc.yxtrade.eventbus.UserInfo;
import com.lc.yxtrade.location.LocationModular;
import com.lc.yxtrade.recycler.item.CityItem;
import com.lc.yxtrade.utils.ChangeUtils;
import com.lc.yxtrade.utils.ClipBoardUtil;
import com.lc.yxtrade.utils.MoneyUtils;
import com.lc.yxtrade.utils.TextUtil;
import com.lc.yxtrade.view.BezierAnim;
import com.lc.yxtrade.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.secret.SecretRSA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The view fields below are filled by ButterKnife in onViewCreated, so they are null before that
 * and any method that touches them needs the view to exist.
 */
public class HomeFragment extends AppV4Fragment {
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Created in onActivityCreated; onScroll reads the first visible adapter position from it to
     * decide the back-to-top and title bar state.
     */
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Holds the home sections; it is cleared and refilled on every successful home load, so the
     * on-screen section order is the order of the addAdapter calls in onSuccess.
     */
    private DelegateAdapter adapter;
    /**
     * Shared recycled-view pool, so sections that use the same view type can reuse each other's
     * views.
     */
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * Section adapters are kept across loads; apart from tabAdapter, each is created on the first
     * load that needs it and afterwards only given new data.
     */
    private HomeFragmentRushAdapter fourAdapter;
    private HomeFragmentBannerAdapter bannerAdapter;
    private HomeFragmentTabAdapter tabAdapter;
    private HomeLimitBuyAdapter limitAdapter;
    private HomeGoodRecommendAdapter recommendAdapter;
    private HomeRecommendAdapter homeRecommendAdapter;
    private HomeHorizontalAdapter horizontalAdapter;
    private HomeClassAdapter homeClassAdapter;
    private HomeRecommendTitleAdapter recommendTitleAdapter;

    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();
    /**
     * True while the back-to-top button is shown; onScroll checks it so the in and out animations
     * run only on a change of state, not on every scroll callback.
     */
    public boolean isGoTopAlive;
    /**
     * Set after the first successful home load and never cleared here; until then focus changes
     * skip clipboard handling.
     */
    boolean isLoadMainData;
    /**
     * Holds the last accepted UserInfo state from onEvent; the value 8 stops the new-person dialog
     * from being shown after a load.
     */
    private int mState;//记录用户状态，避免弹框过多
    /**
     * Single home-data request reused by the initial load, pull-to-refresh, timer events and
     * user-state events, so every path goes through the same rebuild below.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean homeDataBean) throws Exception {
            super.onSuccess(toast, type, homeDataBean);
            // Only code 0 rebuilds the list; any other code leaves the sections from the previous
            // load on screen.
            if (homeDataBean.getCode() == 0) {
                HomeDataBean.DataBean info = homeDataBean.getData();

                // Removes every section first, so re-adding the kept adapter instances below does
                // not add them twice.
                adapter.clear();

                if (bannerAdapter != null) {
                    bannerAdapter.setData(info.getBanner());
                } else {
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), info.getBanner());
                }
                adapter.addAdapter(bannerAdapter);

                // Splits the nav items into two lists for the tab section. With more than 10 items
                // the even indexes go to the first list and the odd ones to the second, so 12
                // items give indexes 0, 2 … 10 and 1, 3 … 11, six each. Otherwise indexes 0 to 4
                // go first and the rest second, so 8 items give 5 and 3, and 3 items give 3 and an
                // empty second list.
                final List<HomeDataBean.DataBean.NavBean> nav = info.getNav();
                List<HomeDataBean.DataBean.NavBean> navBeanStart = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> navBeanEnd = new ArrayList<>();
                if (nav.size() > 10) {
                    for (int i = 0; i < nav.size(); i++) {
                        if (i % 2 == 0) {
                            navBeanStart.add(nav.get(i));
                        } else {
                            navBeanEnd.add(nav.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < nav.size(); i++) {
                        if (i <= 4) {
                            navBeanStart.add(nav.get(i));
                        } else {
                            navBeanEnd.add(nav.get(i));
                        }
                    }
                }


                // Unlike the other sections, the tab adapter is built anew on every load. It gets
                // the full nav list, both halves and the hot list.
                tabAdapter = new HomeFragmentTabAdapter(getActivity(), nav, navBeanStart, navBeanEnd, info.getHot_list());
                adapter.addAdapter(tabAdapter);
                // The rush section is added on every load, even when its lists are empty;
                // setRushItem's return value is what goes into the delegate.
                if (fourAdapter != null) {
                    adapter.addAdapter(fourAdapter.setRushItem(info.getLimit(), info.getNew_list(), info.getBig_list(), info.getWord_list()));
                } else {
                    fourAdapter = new HomeFragmentRushAdapter(getActivity(), info.getLimit(), info.getNew_list()
                            , info.getBig_list(), info.getWord_list());
                    adapter.addAdapter(fourAdapter);
                }
                // The limit section is added only when the list is non-empty. The adapter is
                // created from the first non-empty list, and later loads give it their list and
                // re-add that same instance.
                if (info.getLimit().size() > 0) {
                    if (limitAdapter != null) limitAdapter.setData(info.getLimit());
                    adapter.addAdapter(limitAdapter == null ? (limitAdapter = new HomeLimitBuyAdapter(getActivity(), info.getLimit())) : limitAdapter);
                }
                // The popularity section appears only when its list is non-empty; an empty list
                // drops it from this load, but the instance is kept for a later one.
                if (info.getPopularity().size() > 0) {
                    if (recommendAdapter != null) {
                        recommendAdapter.setData(info.getPopularity());
                    } else {
                        recommendAdapter = new HomeGoodRecommendAdapter(getActivity(), info.getPopularity());
                    }
                    adapter.addAdapter(recommendAdapter);
                }
                // The class section is added on every load, whatever its list holds.
                if (homeClassAdapter != null) {
                    homeClassAdapter.setData(info.getClass_list());
                } else {
                    homeClassAdapter = new HomeClassAdapter(getActivity(), info.getClass_list());
                }
                adapter.addAdapter(homeClassAdapter);
                // The recommend title and the recommend list are added together and only when the
                // list is non-empty, with the title placed first.
                if (info.getRecommend_list().size() > 0) {
                    if (recommendTitleAdapter != null) {
                        adapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        adapter.addAdapter(recommendTitleAdapter);
                    }
                    if (homeRecommendAdapter != null) {
                        homeRecommendAdapter.setData(info.getRecommend_list());
                    } else {
                        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), info.getRecommend_list());
                    }
                    adapter.addAdapter(homeRecommendAdapter);
                }
                // One full notify after all sections are added; the RecyclerView redraws the
                // rebuilt list in a single pass.
                adapter.notifyDataSetChanged();
                // From here on, window focus gains trigger clipboard handling.
                isLoadMainData = true;
                // The dialog is shown only when the server flag popup_adv_status is "1", the last
                // user state is not 8, and the dialog is neither showing nor marked as already
                // shown for a logged-out user. newPersonDialog is created in onActivityCreated
                // before the first execute, so it is set by the time this runs.
                if (mState != 8 && "1".equals(homeDataBean.getData().getSet().getPopup_adv_status())) {
                    if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                        newPersonDialog.show();
                    }
                }
                // The stored parameter is later appended to the member-code page address in
                // onClick.
                BaseApplication.BasePreferences.saveParamter(homeDataBean.getData().getParameter());
            }
        }

        @Override
        public void onEnd(String json, int what) throws Exception {
            // onEnd stops both the refresh and the load-more indicators, whether or not the
            // response had code 0.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, before onActivityCreated, because setCity and the list setup
        // there use the bound views.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so subscriber methods keep receiving
        // events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        // Runs after binding because it writes into the first child of the city title.
        setCity();
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        // View types 11 and 14 may each keep up to 10 recycled views in the shared pool instead of
        // the default limit.
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        // Load-more is off, and onLoadMore only closes the indicators, so only pull-to-refresh
        // triggers a request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads home data with false as the first argument, where the initial load in
                // onActivityCreated passes true.
                homeConnPost.execute(false, 1);

                // An empty stored token picks the logged-out cart-count request, otherwise the
                // logged-in one; both callbacks update the same badge.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });

        // API 23 and up uses View.OnScrollChangeListener; older versions fall back to
        // RecyclerView's deprecated setOnScrollListener. Both paths call onScroll.
        if (Build.VERSION.SDK_INT >= 23) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }
        ChangeUtils.setViewColor(addcarNumber);
        // onGet sends the user through the login check with request code 200 and opens
        // NewBagActivity once login succeeds. The dialog has to exist before the home request
        // below, because its success callback checks it.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String Authorization) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        // Initial home load; it passes true where later reloads pass false.
        homeConnPost.execute(true, 1);

        // The focus listener is added last, after the list and dialog are ready.
        addOnWindowFocusChangeListener();
    }

    private void addOnWindowFocusChangeListener() {
        // Fires on both focus gain and loss. It logs the clipboard on every change, but hands the
        // event to ClipBoardIntent only after home data has loaded; ClipBoardIntent ignores focus
        // loss.
        parent.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean b) {
                Log.i("i", "addOnWindowFocusChangeListener: " + b + ClipBoardUtil.paste(getActivity()));
                if (isLoadMainData) {
                    ClipBoardIntent(b, getActivity());
                }
            }
        });

    }

    /**
     * Acts only when the window gains focus (b is true) on API 29 and above. Two clipboard formats
     * are handled: text with the "yxtrade:" marker, whose remainder is RSA-decrypted into JSON,
     * and a plain share link with a cut or group prefix, whose remainder is taken as the id. The
     * clipboard is cleared after marked text or a share link, so the same content is not acted on
     * again at the next focus gain; other text stays.
     */
    private void ClipBoardIntent(boolean b, Context activity) {
        if (b) {
            // SDK_INT above 28 means API 29 and up.
            if (Build.VERSION.SDK_INT>28) {
                String paste = ClipBoardUtil.paste(activity);
                Log.i("i", "ClipBoardIntent: " + paste);
                // The marker may appear anywhere in the text; replace removes every occurrence,
                // and what remains is passed to decrypt as ciphertext.
                if (paste != null && paste.contains("yxtrade:")) {
                    String encryText = paste.replace("yxtrade:", "");
                    // Any failure in decryption, JSON parsing or the branches below is caught and
                    // ignored, so nothing opens. The clipboard is still cleared after the try
                    // block.
                    SecretRSA secretRSA = new SecretRSA( "rsa_public_key.pem", "pkcs8_rsa_private_key.pem" );
                    try {
                        Log.e( "剪切板内容: ", secretRSA.decrypt( encryText ) );
                        JSONObject jsonObject = new JSONObject( secretRSA.decrypt( encryText ) );
                        ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
                        // optString gives an empty string for a missing key, so the equals checks
                        // below do not throw when a field is absent; the "cid" field is what
                        // becomes goods_id.
                        scanQRCodeBean.type = jsonObject.optString( "type" );//当前类型
                        scanQRCodeBean.scene = jsonObject.optString( "scene" );//判断类型
                        scanQRCodeBean.from = jsonObject.optString( "from" );
                        scanQRCodeBean.goods_id = jsonObject.optString( "cid" );
                        String distribution_id = jsonObject.optString( "distribution_id" );
                        String avatar = jsonObject.optString( "avatar" );
                        String nickname = jsonObject.optString( "nickname" );
                        // For type "dist", only scene "1" does anything: it stores the superior
                        // id, then opens either the goods detail or the invite screen. Other scene
                        // values fall through, and the clipboard is still cleared.
                        if (scanQRCodeBean.type.equals( "dist" )) {
                            if (scanQRCodeBean.scene.equals( "1" )) {
                                BaseApplication.BasePreferences.saveSuperiorId( distribution_id );
                                // A "from" value of "goods" leads to the goods detail screen; any
                                // other value leads to the invite screen below.
                                if ("goods".equals( scanQRCodeBean.from )) {///如果是扫商品
                                    //判断是否登录
                                    if (TextUtils.isEmpty( BaseApplication.BasePreferences.getToken() )) {//未登录
                                        // Logged out: the stored bind flag is set to false, and
                                        // the detail screen gets receive_noLogin as true.
                                        BaseApplication.BasePreferences.saveIsBindDistribution( false );
                                        Intent intent = new Intent( getActivity(), GoodDeatilsActivity.class );
                                        intent.putExtra( "integral_order_id", scanQRCodeBean.goods_id );
                                        intent.putExtra( "receive_noLogin", true );
                                        // NEW_TASK lets the activity start even though activity
                                        // was passed in as a plain Context.
                                        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                        startActivity( intent );
                                        // The distributor avatar, nickname and superior id are
                                        // posted on EventBus 1000 ms after startActivity, not
                                        // together with it.
                                        new Handler().postDelayed( new Runnable() {
                                            @Override
                                            public void run() {
                                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                goodDistributiorInfo.avatar = avatar;
                                                goodDistributiorInfo.nickname = nickname;
                                                goodDistributiorInfo.superiorId = distribution_id;
                                                EventBus.getDefault().post( goodDistributiorInfo );
                                            }
                                        }, 1000 );
                                    } else {//已登录
                                        // Logged in with a distribution id other than "0": the
                                        // detail opens directly with no bind request. With "0",
                                        // the bind request below runs first.
                                        if (!BaseApplication.BasePreferences.getDistributionId().equals( "0" )) {
                                            Intent intent = new Intent( getActivity(), GoodDeatilsActivity.class );
                                            intent.putExtra( "integral_order_id", scanQRCodeBean.goods_id );
                                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                            startActivity( intent );
                                            new Handler().postDelayed( new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                    goodDistributiorInfo.avatar = avatar;
                                                    goodDistributiorInfo.nickname = nickname;
                                                    goodDistributiorInfo.superiorId = distribution_id;
                                                    EventBus.getDefault().post( goodDistributiorInfo );
                                                }
                                            }, 1000 );
                                        } else {
                                            DistributionBindPost distributionBindPost = new DistributionBindPost( new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int onEnd) throws Exception {
                                                    Intent intent = new Intent( getActivity(), GoodDeatilsActivity.class );
                                                    intent.putExtra( "integral_order_id", scanQRCodeBean.goods_id );
                                                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                                    startActivity( intent );
                                                    new Handler().postDelayed( new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                            goodDistributiorInfo.avatar = avatar;
                                                            goodDistributiorInfo.nickname = nickname;
                                                            goodDistributiorInfo.superiorId = distribution_id;
                                                            EventBus.getDefault().post( goodDistributiorInfo );
                                                        }
                                                    }, 1000 );
                                                }
                                            } );
                                            // The superior id must be set on the request before
                                            // execute sends it.
                                            distributionBindPost.superior = distribution_id;
                                            distributionBindPost.execute( false );

                                        }

                                    }
                                } else {
                                    // Logged out on the invite path: the bind flag is set to
                                    // false, and the invite screen gets receive, avatar, nickname
                                    // and superiorId extras.
                                    if (TextUtils.isEmpty( BaseApplication.BasePreferences.getToken() )) {//未登录
                                        BaseApplication.BasePreferences.saveIsBindDistribution( false );
                                        Intent intent = new Intent( getActivity(), InvokeDistributionActivity.class );
                                        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                        intent.putExtra( "receive", true );
                                        intent.putExtra( "avatar", avatar );
                                        intent.putExtra( "nickname", nickname );
                                        intent.putExtra( "superiorId", distribution_id );
                                        startActivity( intent );
                                    } else {//已登录
                                        // Logged in with distribution id "0": the bind request
                                        // runs, and onEnd sets the bind flag to true before
                                        // opening the invite screen. Any other id opens the invite
                                        // screen directly.
                                        if (BaseApplication.BasePreferences.getDistributionId().equals( "0" )) {
                                            DistributionBindPost distributionBindPost = new DistributionBindPost( new AsyCallBack<Info>() {
                                                @Override
                                                public void onEnd(String toast, int onEnd) throws Exception {
                                                    BaseApplication.BasePreferences.saveIsBindDistribution( true );
                                                    Intent intent = new Intent( getActivity(), InvokeDistributionActivity.class );
                                                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                                    intent.putExtra( "receive", true );
                                                    intent.putExtra( "avatar", avatar );
                                                    intent.putExtra( "nickname", nickname );
                                                    intent.putExtra( "superiorId", distribution_id );
                                                    startActivity( intent );
                                                }
                                            } );
                                            distributionBindPost.superior = distribution_id;
                                            distributionBindPost.execute( false );
                                        } else {
                                            Intent intent = new Intent( getActivity(), InvokeDistributionActivity.class );
                                            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                            intent.putExtra( "receive", true );
                                            intent.putExtra( "avatar", avatar );
                                            intent.putExtra( "nickname", nickname );
                                            intent.putExtra( "superiorId", distribution_id );
                                            startActivity( intent );
                                        }
                                    }

                                }
                            }
                        } else if (scanQRCodeBean.type.equals( "cut" )) {
                            startActivity(
                                    new Intent( getActivity(), CutDetailsActivity.class ).putExtra( "order_id", scanQRCodeBean.goods_id )
                                            .putExtra( "status", false ) );
                        } else if (scanQRCodeBean.type.equals( "group" )) {
                            startActivity( new Intent( getActivity(), CollageDetailsActivity.class )
                                    .putExtra( "integral_order_id", scanQRCodeBean.goods_id ) );
                        }
                    } catch (Exception e) {

                    }
                    // Marked text is cleared here whether or not a screen was opened.
                    ClipBoardUtil.clear( activity );
                } else if (paste != null) {
                    // Logs the text next to the cut-link prefix stripped from it.
                    Log.i( "i", "ClipBoardIntent: " + paste + "&&" + paste.replace( "http://app.shop.example/v2.0/distribution_share/to_invite_web?type=cut&id=", "" ) );
                    // The two share links are told apart by prefix. replace strips the prefix and
                    // leaves the id, so a cut link ending in "57" gives order_id "57".
                    if (paste.contains( "http://app.shop.example/v2.0/distribution_share/to_invite_web?type=cut&id=" )) {
                        startActivity(
                                new Intent( getActivity(), CutDetailsActivity.class )
                                        .putExtra( "order_id", paste.replace( "http://app.shop.example/v2.0/distribution_share/to_invite_web?type=cut&id=", "" ) )
                                        .putExtra( "status", false ) );
                    } else if (paste.contains( "http://app.shop.example/v2.0/distribution_share/to_invite_web?type=group&id=" )) {
                        startActivity( new Intent( getActivity(), CollageDetailsActivity.class )
                                .putExtra( "integral_order_id", paste.replace( "http://app.shop.example/v2.0/distribution_share/to_invite_web?type=group&id=", "" ) ) );
                    } else {
                        // Text that is no share link stays on the clipboard.
                        return;
                    }
                    // Cleared only after one of the two link forms opened a screen; the early
                    // return above keeps other text.
                    ClipBoardUtil.clear(activity);
                }
            }

        }
    }

    /**
     * Uses EventBus's default POSTING mode, so the reload runs on the thread that posted the timer
     * event.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onTimerRefresh(TimerRefreshEvent event) {
        // Silent reload with false, the same as pull-to-refresh, but with no cart-count request.
        homeConnPost.execute(false, 1);
    }

    /**
     * Works from the first visible position. Beyond position 1 the back-to-top button animates in;
     * dropping back below 2 while it is shown animates it out. At position 0 the button is hidden
     * at once. Any exception is dropped, so a scroll callback never throws.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                // With position 3 after scrolling down, the button shows once and isGoTopAlive
                // turns true. Returning to position 1 reaches the else-if branch and hides it.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                            // Visibility is set in onAnimationStart, so the view is GONE as soon
                            // as the out animation begins.
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                gotop.setVisibility(View.GONE);

                // Alpha is the first child's top offset divided by the scaled height for 440,
                // times 255. A top of -220 against a height of 440 gives 0.5 × 255, which is 127
                // after the int cast.
                Float abs = new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop()));
                Float height = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));
                int alpha = (int) (abs / height * 255.0f);
                if (alpha < 150) {
                    setType(0);
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An argument of 0 sets a white bar background with the dark search frame and grey icons and
     * text. Any other value switches icons and text to white and leaves the background as it was.
     * The children are reached by index, so child 0 must be the icon and child 1 the label in the
     * search, sys and fkm layouts.
     */
    private void setType(int alpha) {
        if (alpha == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * One handler serves all six bound click targets and routes by view id.
     */
    @OnClick({R.id.home_addcar, R.id.home_recycler_gotop, R.id.home_title_city, R.id.home_title_fkm, R.id.home_title_search, R.id.home_title_sys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                // The chosen city replaces the title text and is posted as a CityItem for other
                // subscribers.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String address) {
                        ((TextView) title.getChildAt(0)).setText(address);
                        EventBus.getDefault().post(new CityItem(address));
                    }
                });
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_fkm:
                // The member-code page needs login, with request code 200. Its address ends with
                // the parameter saved by the last successful home load.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String Authorization) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "http://app.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.home_title_sys:
                // The scanner starts only after camera permission is granted; the scanned text is
                // only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{"android.permission.CAMERA"}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String onQr) {
                                ToastUtils.showShort(onQr);
                            }
                        });
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // Posts MainItem(3) for a subscriber outside this fragment.
                EventBus.getDefault().post(new MainItem(3));
                break;
            default:
                break;
        }
    }

    /**
     * When the host shows this fragment again, the cart badge is refreshed through the request
     * that matches the stored token.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * The near city is used first. Next the saved city, which is also copied into the near city.
     * With neither, the title waits for a location fix.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            ((TextView) (title.getChildAt(0))).setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            ((TextView) (title.getChildAt(0))).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }

    /**
     * Saves coordinates as strings, plus province, city and country, from the first fix. It then
     * removes itself, so later fixes do not change the title. onLocationError only shows a toast
     * and leaves the callback registered.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {

        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(aMapLocation.getLatitude() + "");
            BaseApplication.BasePreferences.saveLng(aMapLocation.getLongitude() + "");
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(this);
            ((TextView) (title.getChildAt(0))).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Created in onActivityCreated and read by the home success callback; it is public, so code
     * outside this class can reach it.
     */
    public NewPersonDialog newPersonDialog;

    /**
     * Pausing dismisses the dialog and removes the location callback; setCity runs only from
     * onActivityCreated, so nothing here registers the callback again on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }

    /**
     * Only states 0, 1, 2, 4 and 8 are handled; others are ignored. For these states the new token
     * goes into the home request, the last state is stored, and home data is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state || userInfo.state == 1) {
            mState = userInfo.state;
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.execute(false, 1);

            // The stored token is read again here, and only the logged-in cart request gets the
            // event's token before it runs.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Only CarRefresh type 0 refreshes the badge, on the main thread; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Matches the register call in onActivityCreated; events posted after this no longer reach
        // the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A count of 0 hides the cart badge; any other count shows it and writes the number through
     * MoneyUtils. The logged-in request below updates the badge the same way.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {
    }
}
