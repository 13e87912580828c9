/*
 * Shows a paged coupon list in one of two modes, chosen by the two header buttons: coupons to get,
 * filtered by a tab category, or coupons to exchange. load picks the post for the current mode and
 * page. Both answers go through show, which either replaces the CouponView or appends to it, keeps
 * load more on while rows remain, and shows an empty-state view for an empty first page. A
 * one-second tick counts down the coupons not yet started and reloads once one starts. Getting or
 * exchanging a coupon needs a token and reloads the first page on success.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.Conn;
import com.lc.yxtrade.conn.CouponCenterExchangePost;
import com.lc.yxtrade.conn.CouponCenterGetPost;
import com.lc.yxtrade.conn.CouponExchangeCouponPost;
import com.lc.yxtrade.conn.CouponGetCouponPost;
import com.lc.yxtrade.deleadapter.CouponView;
import com.lc.yxtrade.entity.Info;
import com.lc.yxtrade.recycler.item.CouponItem;
import com.lc.yxtrade.recycler.item.CouponTwoItem;
import com.lc.yxtrade.view.AllBarBottomView;
import com.lc.yxtrade.view.AsyActivityView;
import com.lc.yxtrade.view.MyRecyclerview;
import com.lc.yxtrade.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 领券中心: the coupons to get (one tab per category) or, after coupon_changecoupon, the coupons
 * to exchange for points.
 */
public class CouponActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onAsyLayoutInit; none of these can be used before that.
     */
    ImageView mCouponMore;
    OrderFiveTabBar mCouponTab;
    MyRecyclerview recyclerview;
    TextView mCouponGetcoupon;
    TextView mCouponChangecoupon;
    RelativeLayout mCouponCoupon;
    AllBarBottomView allBarBottomView;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Replaced on every first-page load; the tick and appended pages work on whichever instance is
     * current.
     */
    public CouponView couponView;
    private boolean exchange;
    /**
     * The current_page of the last answer, in either mode; load adds one to it for the next page.
     */
    private int page;
    private Handler handler = new Handler();

    /** Counts the coupons not started down each second and reloads when one starts. */
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            boolean started = false;
            for (Item item : couponView.list) {
                // Each CouponTwoItem loses 1000 ms of distance_start_time per run, changed in
                // place. An item at 1500 reads 500 after one run and -500 after the next, which
                // marks it started.
                if (item instanceof CouponTwoItem && (((CouponTwoItem) item).couponItem.distance_start_time -= 1000) <= 0) {
                    started = true;
                }
            }
            // A started coupon reloads the first page, and show then restarts the tick; otherwise
            // the list redraws and the tick posts itself again.
            if (started) {
                load(0);
            } else {
                couponView.notifyDataSetChanged();
                handler.postDelayed(this, 1000);
            }
        }
    };

    private CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new ListCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            // type is the value passed to execute, 0 or 1, so show knows whether to replace the
            // list or append to it.
            show(type, info.list, info.total, info.current_page, info.per_page);
        }
    });

    private CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new ListCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            show(type, info.list, info.total, info.current_page, info.per_page);
        }
    });

    private AsyCallBack<Info> reload = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(info.message);
            if (info.code == 0) {
                // After a successful get or exchange, the first page is reloaded.
                load(0);
            }
        }
    };
    private CouponGetCouponPost couponGetCouponPost = new CouponGetCouponPost(reload);
    private CouponExchangeCouponPost couponExchangeCouponPost = new CouponExchangeCouponPost(reload);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.coupon_centre));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(1);
            }
        });
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The first tab sets the category to null.
                category(null);
            }

            @Override
            public void onClick2() {
                category("1");
            }

            @Override
            public void onClick3() {
                category("2");
            }

            // Only the first three tabs carry actions; the fourth to sixth do nothing.
            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });
        // The get button starts selected because exchange starts false.
        mCouponGetcoupon.setSelected(true);
        mCouponTab.initTab(Arrays.asList(getResources().getStringArray(R.array.coupon_tabs)), 2);
    }

    /**
     * Changes only the get post's category; in exchange mode the tab bar is hidden.
     */
    private void category(String category) {
        couponCenterGetPost.category = category;
        load(0);
    }

    /** type 0 loads the first page, 1 the page after the one shown. */
    private void load(int type) {
        if (exchange) {
            // Page 1 for a refresh, otherwise one past the last answer's page: after page 2 is
            // shown, load more asks for page 3.
            couponCenterExchangePost.page = type == 0 ? 1 : page + 1;
            couponCenterExchangePost.execute(context, false, type);
        } else {
            couponCenterGetPost.page = type == 0 ? 1 : page + 1;
            couponCenterGetPost.execute(context, false, type);
        }
    }

    private void show(int type, List<Item> list, int total, int current_page, int per_page) {
        page = current_page;
        // With total 25, page 2 and per_page 10, 25 > 20 keeps load more on; on page 3, 25 > 30
        // fails and it turns off.
        smartRefreshLayout.setEnableLoadMore(total > current_page * per_page);
        if (type == 0) {
            setList(couponView = new CouponView(list) {
                @Override
                public void onGet(CouponItem couponItem) {
                    if (loggedIn()) {
                        couponGetCouponPost.coupon_id = couponItem.coupon_id;
                        couponGetCouponPost.execute(context);
                    }
                }

                @Override
                public void onExchange(CouponItem couponItem) {
                    if (loggedIn()) {
                        couponExchangeCouponPost.coupon_id = couponItem.coupon_id;
                        couponExchangeCouponPost.execute(context);
                    }
                }
            });
            // The empty-state view is found by its CouponCenterGetPost class tag and removed
            // before a new one may be added, so reloads never stack two.
            View nothing = getWindow().getDecorView().findViewWithTag(CouponCenterGetPost.class);
            if (nothing != null) {
                ((ViewGroup) nothing.getParent()).removeView(nothing);
            }
            if (list.isEmpty()) {
                AsyViewLayout.AsyList types = new AsyViewLayout.AsyList();
                types.list.add(R.mipmap.coupon_no);
                types.list.add(R.string.coupon_nothing);
                AsyActivityView.nothing(context, CouponCenterGetPost.class, types);
            }
            // Removing before posting keeps a single tick running however often the first page
            // reloads.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        } else {
            // Appended rows join the same list that the tick counts down.
            couponView.list.addAll(list);
            couponView.notifyDataSetChanged();
        }
        notifyDate();
    }

    /** Opens the login screen when there is no token. */
    private boolean loggedIn() {
        if (!BaseApplication.BasePreferences.getToken().equals("")) {
            return true;
        }
        startActivity(new Intent(this, LoginActivity.class));
        return false;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more:
                WebActivity.startActivitys(context, getString(R.string.coupon_instructions), Conn.COUPON_INSTRUCTIONS);
                break;
            case R.id.coupon_getcoupon:
            case R.id.coupon_changecoupon:
                // Both buttons share one case. The tapped id sets the mode, the tab bar is hidden
                // in exchange mode, and the first page reloads.
                exchange = view.getId() == R.id.coupon_changecoupon;
                mCouponGetcoupon.setSelected(!exchange);
                mCouponChangecoupon.setSelected(exchange);
                mCouponTab.setVisibility(exchange ? View.GONE : View.VISIBLE);
                load(0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tick so it does not keep running and reloading after the screen is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    /**
     * Shows failure messages, and on every request end finishes both the refresh and load-more
     * animations, whichever one was running.
     */
    private class ListCallBack<T> extends AsyCallBack<T> {
        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
