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
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.CollectShopDeletePost;
import com.lc.yxtrade.conn.JsonPost.CollectShopPost;
import com.lc.yxtrade.conn.JsonPost.StoreClassifyPost;
import com.lc.yxtrade.conn.JsonPost.StoreHeadPost;
import com.lc.yxtrade.conn.JsonPost.StoreHotClassifyPost;
import com.lc.yxtrade.conn.JsonPost.StoreIndexPost;
import com.lc.yxtrade.utils.RongYunUtils;
import com.lc.yxtrade.view.BezierAnim;
import com.lc.yxtrade.view.JudgeNestedScrollView;
import com.lc.yxtrade.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.util.UtilToast;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * A store's page (extra "store_id"): its header from store/head, its goods from store/index,
 * collecting the store, the chat with it and its place on the map.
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

    private String storeId;
    private JSONObject store;
    private String sort = "";
    private String classifyId;
    private JSONArray goods = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getStringExtra("store_id");
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_shop_good, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
    }

    private void loadHead() {
        StoreHeadPost post = new StoreHeadPost(new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                store = o;
                mShopTitleShopname.setText(o.optString("store_name"));
                collectionnumber.setText(getString(R.string.screens_collect_num, o.optInt("collect_num")));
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
                goods = o.getJSONArray("data");
                mNewshopAllgoodOneRec.getAdapter().notifyDataSetChanged();
                ll_empty.setVisibility(goods.length() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                smartRefreshLayout.finishRefresh();
            }
        });
        post.store_id = storeId;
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
            LinearLayout row = new LinearLayout(context);
            JSONArray list = o.getJSONArray("data");
            for (int i = 0; i < list.length(); i++) {
                final JSONObject classify = list.getJSONObject(i);
                TextView item = new TextView(context);
                item.setText(classify.optString("title"));
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(v -> {
                    classifyId = classify.optString("classify_id");
                    loadGoods();
                });
                row.addView(item);
            }
            details_layout.addView(row);
        }
    };

    private void collect() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        JsonPost.CallBack callBack = new JsonPost.CallBack() {
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                UtilToast.show(toast);
                loadHead();
            }
        };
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
                classifyId = null;
                details_layout.removeAllViews();
                // then the goods in the default order, as below
            case R.id.newshop_allgood_multiple:
            case R.id.newshop_allgood_volume:
                sort = "";
                loadGoods();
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
                sort = sort.equals("price_asc") ? "price_desc" : "price_asc";
                priceImage.setRotation(sort.equals("price_asc") ? 0 : 180);
                loadGoods();
                break;
            case R.id.newview_screen_one_from:
                boolean one = mNewshopAllgoodOneRec.getVisibility() == View.VISIBLE;
                mNewshopAllgoodOneRec.setVisibility(one ? View.GONE : View.VISIBLE);
                mNewshopAllgoodTwoGood.setVisibility(one ? View.VISIBLE : View.GONE);
                break;
            case R.id.newshop_detail_shop_kefu:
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
                startActivity(new Intent(context, MainActivity.class).putExtra("tab", 3));
                break;
            case R.id.newshop_detail_gotop:
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
        }
    }
}
