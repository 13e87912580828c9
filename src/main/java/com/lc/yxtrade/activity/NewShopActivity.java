/*
 * Shows one store, taken from the store_id extra. loadHead fills the header and keeps the reply in
 * store. loadGoods lists goods using the search text and the sort and classifyId fields, so each
 * reload keeps the current filters. One adapter over the goods array drives both the list and the
 * two-column grid, and the layout button swaps which of them shows. The classify, news and article
 * buttons refill details_layout above the goods. Collecting reloads the header, and the cart badge
 * reloads on start and on every CarRefresh event of type 0 while the activity is registered with
 * EventBus.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.RongYunView.SubConversationListActivtiy;
import com.lc.yxtrade.conn.Conn;
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.CollectShopDeletePost;
import com.lc.yxtrade.conn.JsonPost.CollectShopPost;
import com.lc.yxtrade.conn.JsonPost.StoreArticlePost;
import com.lc.yxtrade.conn.JsonPost.StoreClassifyPost;
import com.lc.yxtrade.conn.JsonPost.StoreHeadPost;
import com.lc.yxtrade.conn.JsonPost.StoreHotClassifyPost;
import com.lc.yxtrade.conn.JsonPost.StoreIndexPost;
import com.lc.yxtrade.conn.JsonPost.StoreNewProductPost;
import com.lc.yxtrade.conn.LoginCarNumberPost;
import com.lc.yxtrade.conn.NoLoginCarNumberPost;
import com.lc.yxtrade.dialog.NormalShareDialog;
import com.lc.yxtrade.eventbus.CarRefresh;
import com.lc.yxtrade.utils.MoneyUtils;
import com.lc.yxtrade.utils.RongYunUtils;
import com.lc.yxtrade.view.BezierAnim;
import com.lc.yxtrade.view.JudgeNestedScrollView;
import com.lc.yxtrade.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * A store's page (extra "store_id"): its header from store/head, its goods from store/index,
 * its new goods and articles, collecting and sharing the store, the chat with it, its place on the map and the cart badge.
 */
public class NewShopActivity extends BaseActivity {
    CoordinatorLayout cl;
    SmartRefreshLayout smartRefreshLayout;
    SmartRefreshLayout smartRefreshLayoutNew;
    JudgeNestedScrollView scrollView;
    AppBarLayout appBarLayout;
    ImageView mShopTitleImage;
    ImageView mShopTitleLogo;
    TextView mShopTitleShopname;
    TextView mShopTitleShoptype;
    ImageView mShopTitleCollection;
    RelativeLayout mShopTitleBg;
    TextView collectionnumber;
    RelativeLayout mShopDetailFinish;
    LinearLayout mShopDetailSearch;
    LinearLayout tab;
    ImageView mShopDetailMore;
    ImageView mShopDetailClassfy;
    RelativeLayout home;
    View allGood;
    RelativeLayout all;
    RelativeLayout news;
    RelativeLayout dynamic;
    RelativeLayout mShopDetailsearch_bg;
    RelativeLayout mShopTitleNewbg;
    LinearLayout mShopDetailRlTitle;
    FrameLayout details_layout;
    TextView mNewshopAllgoodMultiple;
    TextView mNewshopAllgoodVolume;
    LinearLayout mNewshopAllgoodLayout;
    LinearLayout priceImage;
    RecyclerView mNewshopAllgoodOneRec;
    MyRecyclerview mNewshopAllgoodTwoGood;
    RelativeLayout bottom;
    TextView number;
    TextView price;
    TextView comment;
    BezierAnim bezierAnim;
    RelativeLayout addcar;
    TextView carNumber;
    LinearLayout normal;
    TextView mShopDetailTv;
    RelativeLayout mhotclassfy;
    ImageView addcarImage;
    View zw;
    View one_view;
    ImageView form;
    ImageView bottomcar;
    RelativeLayout numberbg;
    ImageView mGoTop;
    LinearLayout ll_empty;
    View view;
    RelativeLayout rl_search;

    /**
     * Reply of the header request. It is null until that reply arrives, which the share and chat
     * buttons check.
     */
    private String storeId;
    private JSONObject store;
    /**
     * "" is the default order; onClick also sets "volume", "price_asc" or "price_desc".
     */
    private String sort = "";
    /**
     * null lists all goods. It is set by tapping a classify and cleared by the home and all tabs.
     */
    private String classifyId;
    /**
     * Starts empty, so the adapter has 0 rows before the first load.
     */
    private JSONArray goods = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getStringExtra("store_id");
        setContentViewAsy(R.layout.activity_new_shop);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh carRefresh) {
        // Other event types are left to other subscribers.
        if (carRefresh.type == 0) {
            loadCarNumber(addcar, carNumber);
        }
    }

    /** The cart badge as on the home page: the member's or (no token) this device's count; hidden at 0. */
    static void loadCarNumber(final View addcar, final TextView carNumber) {
        // The request is chosen by whether a token is stored at the time of the call; the device
        // count needs no token.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
                    MoneyUtils.setmessage(carNumber, info.number);
                }
            }).execute(false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
                    MoneyUtils.setmessage(carNumber, info.number);
                }
            }).execute(false);
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Shared by both recycler views, so they show the same goods and one notify refreshes
        // both.
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_shop_good, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row opens the details of its own goods_id.
                final JSONObject good = goods.optJSONObject(position);
                ((TextView) holder.itemView.findViewById(R.id.shop_good_title)).setText(good.optString("title"));
                ((TextView) holder.itemView.findViewById(R.id.shop_good_price)).setText("¥" + good.optString("price"));
                holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, good.optString("goods_id")));
            }

            @Override
            public int getItemCount() {
                return goods.length();
            }
        };
        mNewshopAllgoodOneRec.setLayoutManager(new LinearLayoutManager(this));
        mNewshopAllgoodOneRec.setAdapter(adapter);
        mNewshopAllgoodTwoGood.setLayoutManager(new GridLayoutManager(this, 2));
        mNewshopAllgoodTwoGood.setAdapter(adapter);
        // Pull-to-refresh reloads both the header and the goods; only the goods request ends the
        // spinner, in its onEnd.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadHead();
                loadGoods();
            }
        });
        mShopTitleCollection.setOnClickListener(v -> collect());
        loadHead();
        loadGoods();
        loadCarNumber(addcar, carNumber);
    }

    private void loadHead() {
        StoreHeadPost post = new StoreHeadPost(new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                store = o;
                mShopTitleShopname.setText(o.optString("store_name"));
                collectionnumber.setText(getString(R.string.shop_collect_num, o.optInt("collect_num")));
                mShopTitleCollection.setSelected(o.optString("is_collect").equals("1"));
                Glide.with(context).load(o.optString("logo")).into(mShopTitleLogo);
            }
        });
        post.store_id = storeId;
        post.execute(context);
    }

    private void loadGoods() {
        StoreIndexPost post = new StoreIndexPost(new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                // The array is replaced, not appended to, so every load shows one fresh list.
                goods = o.getJSONArray("data");
                mNewshopAllgoodOneRec.getAdapter().notifyDataSetChanged();
                // Shown again here, because the news and article lists hide it.
                allGood.setVisibility(View.VISIBLE);
                // The empty view shows when the reply holds no goods.
                ll_empty.setVisibility(goods.length() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                smartRefreshLayout.finishRefresh();
            }
        });
        post.store_id = storeId;
        // The search box text is read at each load, so the filter also applies on refresh and on
        // sort changes.
        post.title = ((EditText) findViewById(R.id.newshop_search_edit)).getText().toString().trim();
        post.sort = sort;
        post.classify_id = classifyId;
        post.execute(context);
    }

    /** Lists the store's classifies above the goods; picking one shows its goods. */
    private final JsonPost.CallBack showClassifies = new JsonPost.CallBack() {
        @Override
        public void onSuccess(String toast, int type, JSONObject o) throws Exception {
            details_layout.removeAllViews();
            // A LinearLayout is horizontal by default, so the classifies sit in one row.
            LinearLayout row = new LinearLayout(context);
            JSONArray list = o.getJSONArray("data");
            for (int i = 0; i < list.length(); i++) {
                final JSONObject classify = list.getJSONObject(i);
                TextView item = new TextView(context);
                item.setText(classify.optString("title"));
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(v -> {
                    // Keeps the current sort and search text; only the classify changes.
                    classifyId = classify.optString("classify_id");
                    loadGoods();
                });
                row.addView(item);
            }
            details_layout.addView(row);
        }
    };

    /** Shows the new goods, or the articles (articles = true), in place of all goods. */
    private JsonPost.CallBack showList(final boolean articles) {
        return new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                details_layout.removeAllViews();
                allGood.setVisibility(View.GONE);
                LinearLayout rows = new LinearLayout(context);
                rows.setOrientation(LinearLayout.VERTICAL);
                JSONArray list = o.getJSONArray("data");
                for (int i = 0; i < list.length(); i++) {
                    final JSONObject item = list.getJSONObject(i);
                    View row = getLayoutInflater().inflate(R.layout.item_shop_good, rows, false);
                    ((TextView) row.findViewById(R.id.shop_good_title)).setText(item.optString("title"));
                    ((TextView) row.findViewById(R.id.shop_good_price)).setText(articles ? item.optString("time") : "¥" + item.optString("price"));
                    row.setOnClickListener(v -> {
                        if (articles) {
                            // Articles open in a web view whose address is built from the service
                            // base, the article page path and article_id.
                            WebActivity.startActivitys(context, item.optString("title"), Conn.SERVICE + Conn.STORE_WEB_DETAILS + "?id=" + item.optString("article_id"));
                        } else {
                            GoodDeatilsActivity.StartActivity(context, item.optString("goods_id"));
                        }
                    });
                    rows.addView(row);
                }
                details_layout.addView(rows);
            }
        };
    }

    private void collect() {
        // Collecting needs a member; without a token, only the login screen opens.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        JsonPost.CallBack callBack = new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                UtilToast.show(toast);
                // The header is reloaded rather than toggled locally, so both the icon and the
                // collect count come from the server.
                loadHead();
            }
        };
        // The current icon state picks the request: selected removes the store from the
        // collection, unselected adds it.
        if (mShopTitleCollection.isSelected()) {
            CollectShopDeletePost post = new CollectShopDeletePost(callBack);
            post.store_id = storeId;
            post.execute(context);
        } else {
            CollectShopPost post = new CollectShopPost(callBack);
            post.store_id = storeId;
            post.execute(context);
        }
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_details_tab_home:
            case R.id.newshop_details_tab_all:
                // Clearing the classify and any classify, news or article rows returns the page to
                // all goods; the missing break carries on into the sort case, where this id is not
                // volume.
                classifyId = null;
                details_layout.removeAllViews();
                // then the goods in the default order, as below
            case R.id.newshop_allgood_multiple:
            case R.id.newshop_allgood_volume:
                sort = v.getId() == R.id.newshop_allgood_volume ? "volume" : "";
                loadGoods();
                break;
            case R.id.newshop_details_tab_news:
                StoreNewProductPost news = new StoreNewProductPost(showList(false));
                news.store_id = storeId;
                news.execute(context);
                break;
            case R.id.newshop_details_tab_dynamic:
                StoreArticlePost articles = new StoreArticlePost(showList(true));
                articles.store_id = storeId;
                articles.execute(context);
                break;
            case R.id.newshop_detail_more:
                // Before the header loads, the logo passed is null, but the name view's current
                // text is still passed.
                new NormalShareDialog(context, Conn.STORE_URL + storeId, store == null ? null : store.optString("logo"), mShopTitleShopname.getText().toString()).show();
                break;
            case R.id.newshop_detail_search:
                loadGoods();
                break;
            case R.id.newshop_detail_classfy:
                StoreClassifyPost classify = new StoreClassifyPost(showClassifies);
                classify.store_id = storeId;
                classify.execute(context);
                break;
            case R.id.newshop_detail_shop_hotclassfy:
                StoreHotClassifyPost hot = new StoreHotClassifyPost(showClassifies);
                hot.store_id = storeId;
                hot.execute(context);
                break;
            case R.id.newshop_allgood_layout:
                // From "" or "volume", the first tap gives "price_asc" with the arrow at 0
                // degrees, and the next tap gives "price_desc" at 180.
                sort = sort.equals("price_asc") ? "price_desc" : "price_asc";
                priceImage.setRotation(sort.equals("price_asc") ? 0 : 180);
                loadGoods();
                break;
            case R.id.newview_screen_one_from:
                // Switches between the list and the two-column grid. Both use the same adapter, so
                // no reload is needed.
                boolean one = mNewshopAllgoodOneRec.getVisibility() == View.VISIBLE;
                mNewshopAllgoodOneRec.setVisibility(one ? View.GONE : View.VISIBLE);
                mNewshopAllgoodTwoGood.setVisibility(one ? View.VISIBLE : View.GONE);
                break;
            case R.id.newshop_detail_shop_kefu:
                // Chat needs the header reply for rong_id and store_name; before that reply
                // arrives, the tap does nothing.
                if (store != null) {
                    SubConversationListActivtiy.setShowShop(true);
                    SubConversationListActivtiy.setShopId(storeId);
                    RongYunUtils.connect2(context, store.optString("rong_id"), store.optString("store_name"));
                }
                break;
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, StoreAMapActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_addcar:
            case R.id.newshop_detail_shop_bottom:
                // Tab 3 is the cart on the main screen.
                startActivity(new Intent(context, MainActivity.class).putExtra("tab", 3));
                break;
            case R.id.newshop_detail_gotop:
                // Resets both the scroll position and the app bar, which is set fully expanded.
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
        }
    }
}
