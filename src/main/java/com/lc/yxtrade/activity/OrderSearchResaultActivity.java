/*
 * Builds an order search from the "status" and "keyword" extras and sends it. On success it fills
 * the recycler view with one two-line text row per order: the order number and state name, then
 * the title and price. When the returned list is empty, it also passes an image-and-text pair to
 * AsyActivityView.nothing, keyed by the request class, as the empty-state content.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.OrderSearchPost;
import com.lc.yxtrade.deleadapter.TextRowView;
import com.lc.yxtrade.recycler.item.OrderSearchItem;
import com.lc.yxtrade.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * Order search results (extras: status the order state, keyword), or the empty state.
 */
public class OrderSearchResaultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        initRecyclerview(findViewById(R.id.store_list));
        setTitleName(getString(R.string.ssjg));
        // The callback is created first and the request fields are filled afterwards; only execute
        // sends them, so execute must stay after the two assignments.
        OrderSearchPost post = new OrderSearchPost(new AsyCallBack<List<OrderSearchItem>>() {
            @Override
            public void onSuccess(String toast, int type, List<OrderSearchItem> list) throws Exception {
                setList(new TextRowView<OrderSearchItem>(context, list) {
                    @Override
                    protected CharSequence text(TextView row, OrderSearchItem item) {
                        // Example: order_sn "A1", state_name "paid", title "Tea" and price "9"
                        // give "A1  paid" on the first line and "Tea  ¥9" on the second.
                        return item.order_sn + "  " + item.state_name + "\n" + item.title + "  ¥" + item.price;
                    }
                });
                if (list.isEmpty()) {
                    // The adapter has already been set, so an empty reply still replaces the list
                    // before the empty-state content is added.
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.message_no);
                    asyList.list.add(R.string.no_order);
                    AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                }
            }
        });
        // A missing extra gives null, which goes into the request unchanged.
        post.state = getIntent().getStringExtra("status");
        post.keyword = getIntent().getStringExtra("keyword");
        post.execute();
    }
}
