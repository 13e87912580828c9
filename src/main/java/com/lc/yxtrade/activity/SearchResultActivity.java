/*
 * Shows the goods found for a keyword in a pull-to-refresh list. One request object carries the
 * keyword, sort, price order, price bounds and page. Typing a new keyword, tapping a sort tab,
 * confirming a price range and pulling down each restart from page 1 through load(0), while load
 * more asks for the next page through load(1). The callback builds a new adapter for type 0 and
 * appends to the current one for type 1. The drawer list only records the chosen range index,
 * which the confirm button turns into min and max bounds. The cart badge is read at start and
 * again on each CarRefresh of type 0.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.GoodListSearchPost;
import com.lc.yxtrade.deleadapter.SearchGoodView;
import com.lc.yxtrade.eventbus.CarRefresh;
import com.lc.yxtrade.view.BezierAnim;
import com.lc.yxtrade.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果: the goods matching the keyword (extra "keyword"), sorted by the tabs and filtered by a
 * price range chosen in the drawer; a goods row opens the goods. The cart badge as on the store page.
 */
public class SearchResultActivity extends BaseActivity {
    EditText mTitleKeyword;
    MyRecyclerview recyclerView;
    RecyclerView rightRecyclerView;
    RelativeLayout rightView;
    TextView reset;
    TextView confirm;
    LinearLayout multiple;
    LinearLayout volume;
    LinearLayout price;
    LinearLayout priceImage;
    LinearLayout screen;
    RelativeLayout addcar;
    ImageView addcarImage;
    ImageView gotop;
    SmartRefreshLayout smartRefreshLayout;
    TextView carNumber;
    DrawerLayout drawerLayout;
    BezierAnim vg;

    public SearchGoodView goodView;
    /**
     * Holds the current_page of the last response. load(1) asks for page + 1, so this must match
     * what the list shows.
     */
    private int page;
    /**
     * Index into the search_ranges array of the row picked in the drawer, or -1 for none. It only
     * reaches the request when confirm is pressed.
     */
    private int range = -1;

    private GoodListSearchPost goodListSearchPost = new GoodListSearchPost(new AsyCallBack<GoodListSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodListSearchPost.Info info) throws Exception {
            page = info.current_page;
            // Load more stays on while the items up to this page are fewer than total. For
            // example, total 45 on page 2 with per_page 20 gives 45 > 40, so page 3 can still be
            // fetched; a total of 40 turns it off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                // Type 0 replaces the adapter outright, so rows from an earlier keyword or sort
                // don't mix in. goodView is kept so that type 1 can append to its list.
                setList(goodView = new SearchGoodView(info.list));
            } else {
                goodView.list.addAll(info.list);
                goodView.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run after success or failure alike, so whichever spinner was
            // started, refresh or load more, stops.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
        // Registered for the whole life of the screen and unregistered in onDestroy, so cart
        // events never reach a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh carRefresh) {
        // Only type 0 events reload the badge; other types are ignored here.
        if (carRefresh.type == 0) {
            NewShopActivity.loadCarNumber(addcar, carNumber);
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initRecyclerview(recyclerView);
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
        gotop.setOnClickListener(v -> recyclerView.scrollToPosition(0));
        final String[] ranges = getResources().getStringArray(R.array.search_ranges);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_search_range, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(ranges[position]);
                // The row matching range shows as selected; with -1 no row does.
                holder.itemView.setSelected(position == range);
                holder.itemView.setOnClickListener(v -> {
                    // getAdapterPosition reads the row's position at tap time rather than the
                    // position it was bound at. The whole list is redrawn so that the previously
                    // selected row clears.
                    range = holder.getAdapterPosition();
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return ranges.length;
            }
        });
        goodListSearchPost.keyword = getIntent().getStringExtra("keyword");
        mTitleKeyword.setText(goodListSearchPost.keyword);
        // The editor action re-reads and trims the keyword and starts again from page 1. The sort
        // and the price bounds stay as they were.
        mTitleKeyword.setOnEditorActionListener((v, actionId, event) -> {
            goodListSearchPost.keyword = mTitleKeyword.getText().toString().trim();
            load(0);
            return true;
        });
        // Only the tab highlight is set here. The request's sort stays whatever GoodListSearchPost
        // starts with until a tab is tapped.
        multiple.setSelected(true);
        load(0);
        NewShopActivity.loadCarNumber(addcar, carNumber);
    }

    /** type 0 loads the first page, 1 the page after the one shown. */
    private void load(int type) {
        // For example, with page 3 shown, load(1) asks for page 4; load(0) always asks for page 1.
        goodListSearchPost.page = type == 0 ? 1 : page + 1;
        goodListSearchPost.execute(context, false, type);
    }

    private void sort(String sort) {
        goodListSearchPost.sort = sort;
        // Exactly one tab is highlighted, matched by the same string that is sent to the server.
        multiple.setSelected(sort.equals("multiple"));
        volume.setSelected(sort.equals("volume"));
        price.setSelected(sort.equals("price"));
        load(0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:
                sort("multiple");
                break;
            case R.id.search_resault_tab_volume:
                sort("volume");
                break;
            case R.id.search_resault_tab_price_layout:
                // a second tap on price turns the order round
                goodListSearchPost.price = price.isSelected() && "asc".equals(goodListSearchPost.price) ? "desc" : "asc";
                // The arrow points up for asc and is turned 180 degrees for desc. Trace: the first
                // tap coming from another tab finds price not selected and gives asc; a second tap
                // finds it selected and asc and gives desc; a third finds desc and gives asc
                // again.
                priceImage.setRotation("asc".equals(goodListSearchPost.price) ? 0 : 180);
                sort("price");
                break;
            case R.id.search_resault_tab_screen:
                drawerLayout.openDrawer(rightView);
                break;
            case R.id.search_resault_right_reset:
                // Reset only clears the drawer's choice. The bounds already in the request stay
                // until confirm is pressed.
                range = -1;
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                // a range reads "min-max"; an open end is left out
                String[] bounds = range < 0 ? new String[]{"", ""} : getResources().getStringArray(R.array.search_range_values)[range].split("-", -1);
                goodListSearchPost.min_price = bounds[0].isEmpty() ? null : bounds[0];
                goodListSearchPost.max_price = bounds[1].isEmpty() ? null : bounds[1];
                drawerLayout.closeDrawer(rightView);
                load(0);
                break;
        }
    }
}
