/*
 * Base for simpler home screens: a pull-to-refresh feed of the banners and the recommended goods,
 * under a header with city, search, scan, member code and a cart badge. ButterKnife fills the
 * public view fields in onViewCreated, and onActivityCreated then sets up the VirtualLayoutManager
 * and DelegateAdapter and starts the first load. Each home reply with code 0 rebuilds the feed
 * from scratch, and each refresh also reloads the cart count through the guest or member request,
 * chosen by whether a token is saved. onClick is a plain public method, not a listener, so it runs
 * only when something calls it with the clicked view.
 */
package com.lc.yxtrade.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.CityChooseActivity;
import com.lc.yxtrade.activity.LoginActivity;
import com.lc.yxtrade.activity.ScanQRCodeActivity;
import com.lc.yxtrade.activity.SearchActivity;
import com.lc.yxtrade.activity.WebActivity;
import com.lc.yxtrade.conn.HomeConnPost;
import com.lc.yxtrade.conn.LoginCarNumberPost;
import com.lc.yxtrade.conn.NoLoginCarNumberPost;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.yxtrade.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.yxtrade.entity.HomeDataBean;
import com.lc.yxtrade.eventbus.MainItem;
import com.lc.yxtrade.recycler.item.CityItem;
import com.lc.yxtrade.utils.MoneyUtils;
import com.lc.yxtrade.view.BezierAnim;
import com.lc.yxtrade.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The other home screens (old multi-store, single-store common and clothing): the header of
 * HomeFragment, and a feed of the banners and the recommended goods. Each subclass binds the views
 * its _ViewBinding names; title and shop only in the multi-store one.
 */
public abstract class SimpleHomeFragment extends AppV4Fragment {
    /**
     * Public so the generated binding can assign them; smartRefreshLayout, recyclerview, addcar
     * and addcarNumber are used here on every load, so each subclass's binding must provide them.
     */
    public SmartRefreshLayout smartRefreshLayout;
    public RootRecyclerView recyclerview;
    public RelativeLayout bg;
    /**
     * Its first child is treated as the city label and rewritten after a city is picked.
     */
    public LinearLayout title;
    public ImageView gotop;
    public View searchBG;
    public LinearLayout search;
    public RelativeLayout sys;
    public RelativeLayout fkm;
    public RelativeLayout addcar;
    public ImageView addcarImage;
    public TextView addcarNumber;
    public BezierAnim bz;
    public TextView shop;

    /**
     * Set in onActivityCreated before the first request starts, so the callbacks below find it
     * already built.
     */
    private DelegateAdapter adapter;

    /**
     * Built once with the fragment and reused for the first load and every refresh.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean homeDataBean) throws Exception {
            // Only code 0 touches the feed; any other code leaves the previous sections showing.
            if (homeDataBean.getCode() == 0) {
                // Clearing first keeps repeated refreshes from stacking duplicate sections;
                // banners are added before recommended goods, which is their order on screen.
                adapter.clear();
                adapter.addAdapter(new HomeFragmentBannerAdapter(getActivity(), homeDataBean.getData().getBanner()));
                adapter.addAdapter(new HomeRecommendAdapter(getActivity(), homeDataBean.getData().getRecommend_list()));
                adapter.notifyDataSetChanged();
                // onClick later appends this saved parameter to the member-code page address.
                BaseApplication.BasePreferences.saveParamter(homeDataBean.getData().getParameter());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stopping the spinner here rather than in onSuccess also covers replies whose code
            // onSuccess ignores.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * One count request for guests and one for members; carNumber picks between them by the saved
     * token, and both feed setCarNumber.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            setCarNumber(info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            setCarNumber(info.number);
        }
    });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills the view fields before onActivityCreated, which runs after
        // onViewCreated, uses them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager the RecyclerView uses,
        // since it lays out each sub-adapter's helper through that manager.
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull reloads both the feed and the cart count.
                homeConnPost.execute(false, 1);
                carNumber();
            }
        });
        // The first load starts only now, once the adapter exists, with the cart count fetched
        // alongside it.
        homeConnPost.execute(true, 1);
        carNumber();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again, such as on switching back to its tab, refreshes the cart
        // badge, since the cart may have changed while it was hidden.
        if (!hidden) {
            carNumber();
        }
    }

    private void carNumber() {
        // A null or empty token counts as a guest, so after logout the guest count request is
        // used.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    private void setCarNumber(int number) {
        // A count of 0 hides the cart button entirely; a count of 3 shows it, with the number
        // written through MoneyUtils.setmessage.
        addcar.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(addcarNumber, number);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Picking a city relabels the header and posts a CityItem event carrying the same
            // name.
            case R.id.home_title_city:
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
                // The member-code page opens only through the login check, with the parameter
                // saved by the last successful home load appended to its address.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String Authorization) {
                        startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "http://app.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.home_title_sys:
                // The scanner starts only after the camera permission is granted, and the scanned
                // text is only shown as a toast.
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
                // Scrolls back to the first section, the banners.
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // Posts to MainActivity instead of starting a screen, so the cart opens as a tab
                // of the main screen.
                EventBus.getDefault().post(new MainItem(3));
                break;
            default:
                break;
        }
    }
}
