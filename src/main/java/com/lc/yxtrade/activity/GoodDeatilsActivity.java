/*
 * Shows one goods item and acts on it. load fetches the item by the id from the start intent and
 * keeps the reply in goods. Until that reply arrives, onClick ignores every view but back. The
 * reply fills the single pager page, picks which bottom bar shows and sets the collect state, and
 * later clicks read store_id, rong_id, title, thumb and price from it. The activity is registered
 * with EventBus from onCreate to onDestroy, so a GoodDistributiorInfo event can reveal the inviter
 * line.
 */
package com.lc.yxtrade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.Conn;
import com.lc.yxtrade.conn.DistributionRecommendPost;
import com.lc.yxtrade.dialog.NewShopShareDialog;
import com.lc.yxtrade.RongYunView.SubConversationListActivtiy;
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.AddCarNoLoginPost;
import com.lc.yxtrade.conn.JsonPost.AddCarPost;
import com.lc.yxtrade.conn.JsonPost.BuyNowPost;
import com.lc.yxtrade.conn.JsonPost.CollectGoodPost;
import com.lc.yxtrade.conn.JsonPost.GoodDetailsPost;
import com.lc.yxtrade.conn.JsonPost.GoodNoCollectPost;
import com.lc.yxtrade.entity.GoodDistributiorInfo;
import com.lc.yxtrade.eventbus.CarRefresh;
import com.lc.yxtrade.rongyun.RongYunGood;
import com.lc.yxtrade.utils.RongYunUtils;
import com.lc.yxtrade.view.AsyActivityView;
import com.lc.yxtrade.view.NoScrollViewPager;
import com.lc.yxtrade.view.indicator.MagicIndicator;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * The goods page: the goods from goods/view, collecting it, the cart, buying, its store and the chat.
 */
public class GoodDeatilsActivity extends BaseActivity {
    /**
     * Static, so it outlives this screen. onCreate sets it true when the start intent says so, and
     * nothing here sets it back to false.
     */
    public static boolean receive_noLogin;

    LinearLayout mNormalGoodDetailBack;
    RelativeLayout rlBg;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle;
    TextView upper;
    RelativeLayout mNormalGoodDetailAnim;
    ImageView mGoodNewDetailsCar;
    ImageView mGoodDetailsOther;
    LinearLayout mNormalGoodDetailKefu;
    LinearLayout mNormalGoodDetailShop;
    LinearLayout mNormalGoodDetailCollection;
    LinearLayout singlebuy;
    LinearLayout collageBuy;
    LinearLayout cutNow;
    TextView mNewGoodcarBuynow;
    TextView mNewGoodcarAddcar;
    TextView mNewGooddetailsBuynow;
    NoScrollViewPager mNormalGoodDetailContent;
    AsyActivityView root;

    /**
     * The goods id, read from the extra named integral_order_id, which StartActivity also writes.
     */
    private String id;
    /**
     * Reply of the details request. It is null until that request succeeds, which onClick checks
     * before any button but back.
     */
    private JSONObject goods;
    /**
     * The single page of the content pager, inflated once and filled by load.
     */
    private View page;

    public static void StartActivity(Context context, String id) {
        Intent intent = new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", id);
        // On Android, starting an activity from a non-activity context such as the application
        // needs a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("integral_order_id");
        if (getIntent().getBooleanExtra("receive_noLogin", false)) {
            receive_noLogin = true;
        }
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Inflated against the pager for its layout params but not attached. The adapter adds it
        // when the pager asks for position 0.
        page = getLayoutInflater().inflate(R.layout.item_good_details_page, mNormalGoodDetailContent, false);
        mNormalGoodDetailContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is one page only, so instantiateItem is asked for position 0 and hands
                // back the same inflated view.
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(page);
                return page;
            }
        });
        load();
    }

    private void load() {
        GoodDetailsPost post = new GoodDetailsPost(new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                goods = o;
                ((TextView) page.findViewById(R.id.good_page_title)).setText(o.optString("title"));
                ((TextView) page.findViewById(R.id.good_page_price)).setText("¥" + o.optString("price"));
                ((TextView) page.findViewById(R.id.good_page_store)).setText(o.optString("store_name"));
                Glide.with(context).load(o.optString("thumb")).into((ImageView) page.findViewById(R.id.good_page_pic));
                // optInt gives 0 when stock is missing, so the sold-out marker also shows in that
                // case.
                upper.setVisibility(o.optInt("stock") > 0 ? View.GONE : View.VISIBLE);
                // Bar choice: with neither flag the normal bar shows, group shows the collage bar
                // and cut shows the cut bar. With both flags set, both special bars show and the
                // normal one hides.
                boolean group = o.optString("group").equals("1");
                boolean cut = o.optString("cut").equals("1");
                findViewById(R.id.good_bar_normal).setVisibility(group || cut ? View.GONE : View.VISIBLE);
                findViewById(R.id.good_bar_collage).setVisibility(group ? View.VISIBLE : View.GONE);
                findViewById(R.id.good_bar_cut).setVisibility(cut ? View.VISIBLE : View.GONE);
                setCollected(o.optString("is_collect").equals("1"));
            }
        });
        post.id = id;
        post.execute(context);
    }

    private void setCollected(boolean collected) {
        mNormalGoodDetailCollection.setSelected(collected);
        ((TextView) findViewById(R.id.good_collect_text)).setText(collected ? R.string.collected : R.string.collect);
    }

    /**
     * Opens login and returns false when no token is stored, so callers act only for a logged-in
     * member.
     */
    private boolean loggedIn() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDistributiorInfo info) {
        TextView inviter = findViewById(R.id.good_inviter);
        inviter.setText(getString(R.string.invited_by, info.nickname));
        inviter.setVisibility(View.VISIBLE);
    }

    void onClick(View view) {
        // Back always works. Every other button needs the details reply, since several of them
        // read store fields from goods.
        if (goods == null && view.getId() != R.id.normal_good_detail_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.normal_good_detail_collection:
                if (loggedIn()) {
                    // The target state is the opposite of the current selection. The selection
                    // changes only in the success callback, so a failed request leaves it as it
                    // was.
                    final boolean collect = !mNormalGoodDetailCollection.isSelected();
                    JsonPost.CallBack callBack = new JsonPost.CallBack() {
                        @Override
                        public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                            UtilToast.show(toast);
                            setCollected(collect);
                        }
                    };
                    if (collect) {
                        CollectGoodPost post = new CollectGoodPost(callBack);
                        post.goods_id = id;
                        post.execute(context);
                    } else {
                        GoodNoCollectPost post = new GoodNoCollectPost(callBack);
                        post.goods_id = id;
                        post.execute(context);
                    }
                }
                break;
            case R.id.new_goodcar_addcar:
                JsonPost.CallBack added = new JsonPost.CallBack() {
                    @Override
                    public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                        UtilToast.show(toast);
                        EventBus.getDefault().post(new CarRefresh(0));
                    }
                };
                // Without a token, one piece goes to a cart keyed by this device's UUID; a
                // member's cart gets the same quantity. Either way the CarRefresh(0) event lets
                // badges, such as the store page's, reload.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    AddCarNoLoginPost post = new AddCarNoLoginPost(added);
                    post.cart_id = BaseApplication.BasePreferences.readUUID();
                    post.shop_id = id;
                    post.number = "1";
                    post.execute(context);
                } else {
                    AddCarPost post = new AddCarPost(added);
                    post.shop_id = id;
                    post.number = "1";
                    post.execute(context);
                }
                break;
            // All three buy buttons send the same one-piece buy-now request and only show its
            // toast.
            case R.id.new_goodcar_buynow:
            case R.id.new_gooddetails_buynow:
            case R.id.collage_singlebuy:
                if (loggedIn()) {
                    BuyNowPost post = new BuyNowPost(new JsonPost.CallBack() {
                        @Override
                        public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                            UtilToast.show(toast);
                        }
                    });
                    post.shop_id = id;
                    post.number = "1";
                    post.execute(context);
                }
                break;
            case R.id.collage_wantp:
                startActivity(new Intent(this, CollageDetailsActivity.class).putExtra("integral_order_id", id));
                break;
            case R.id.cut_cutnow:
                startActivity(new Intent(this, CutDetailsActivity.class).putExtra("order_id", id).putExtra("status", false));
                break;
            case R.id.normal_good_detail_shop:
                startActivity(new Intent(this, NewShopActivity.class).putExtra("store_id", goods.optString("store_id")));
                break;
            case R.id.normal_good_detail_kefu:
                // The conversation list reads this static state, so it is set before connecting.
                // The RongYunGood carries this goods' id, title, thumb and price.
                SubConversationListActivtiy.setShowShop(true);
                SubConversationListActivtiy.setShopId(goods.optString("store_id"));
                SubConversationListActivtiy.mTargetId_s = goods.optString("rong_id");
                RongYunUtils.connect2(context, goods.optString("rong_id"), goods.optString("store_name"));
                SubConversationListActivtiy.setMessageDate2(new RongYunGood(id, goods.optString("title"), goods.optString("thumb"), goods.optString("price")));
                break;
            case R.id.good_details_other:
                // The share dialog opens only after the distribution reply, which supplies the
                // sales count, the commission (tjje) and the code file.
                DistributionRecommendPost post = new DistributionRecommendPost(new JsonPost.CallBack() {
                    @Override
                    public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                        // Kind is "2" when group is "1", otherwise "3" when cut is "1", else "0".
                        // For example, group "1" and cut "1" give "2". Only kind "2" puts
                        // group_message in the sales slot.
                        String kind = goods.optString("group").equals("1") ? "2" : goods.optString("cut").equals("1") ? "3" : "0";
                        new NewShopShareDialog(context, Conn.NORMOAL_GOODS_SHARE + id, goods.optString("thumb"), goods.optString("title"),
                                goods.optString("price"), id, kind, kind.equals("2") ? goods.optString("group_message") : o.optString("sales"),
                                getString(R.string.goods_commission, o.optString("tjje")), true, new String[0], o.optString("app_distribution_code_file")).show();
                    }
                });
                post.goods_id = id;
                post.execute(context);
                break;
            case R.id.good_new_details_car:
                // Tab 3 is the cart on the main screen.
                startActivity(new Intent(context, MainActivity.class).putExtra("tab", 3));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
