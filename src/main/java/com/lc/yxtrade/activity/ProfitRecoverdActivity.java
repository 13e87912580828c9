/*
 * Reads the "status", "order" and "id" extras into a DistributionRecordPost, titles the screen
 * from status and order, and then sends the request. On success, each record becomes a two-line
 * row: the title and the amount earned, then the creation time. An empty list also shows the
 * empty-state image and text through AsyActivityView.nothing, keyed by the request class.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.DistributionRecordPost;
import com.lc.yxtrade.deleadapter.TextRowView;
import com.lc.yxtrade.recycler.item.ProfitRecordItem;
import com.lc.yxtrade.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * Commission records (extras: status "0" all time / "1" today, order "1" unsettled / "2" settled,
 * id the distribution id), or the empty state.
 */
public class ProfitRecoverdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        initRecyclerview(findViewById(R.id.store_list));
        DistributionRecordPost post = new DistributionRecordPost(new AsyCallBack<List<ProfitRecordItem>>() {
            @Override
            public void onSuccess(String toast, int type, List<ProfitRecordItem> list) throws Exception {
                setList(new TextRowView<ProfitRecordItem>(context, list) {
                    @Override
                    protected CharSequence text(TextView row, ProfitRecordItem item) {
                        // Example: title "Order 5" and money "3.20" give "Order 5  +¥3.20" on the
                        // first line and the record's create_time on the second.
                        return item.title + "  +¥" + item.money + "\n" + item.create_time;
                    }
                });
                if (list.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.message_no);
                    asyList.list.add(R.string.no_sy);
                    AsyActivityView.nothing(context, DistributionRecordPost.class, asyList);
                }
            }
        });
        // A missing extra gives null; the title below treats that like any value other than "1".
        post.status = getIntent().getStringExtra("status");
        post.order = getIntent().getStringExtra("order");
        post.distribution_id = getIntent().getStringExtra("id");
        // Only the exact string "1" picks 今日 or 未结算; any other value, null included, picks 累计 or
        // 已结算. For example, status "1" with order "2" gives the title 今日已结算.
        setTitleName(("1".equals(post.status) ? "今日" : "累计") + ("1".equals(post.order) ? "未结算" : "已结算"));
        post.execute();
    }
}
