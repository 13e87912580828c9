/*
 * Lists the gift bag's coupons and claims one on tap, both through the single newBagPost. The
 * first call, without coupon_id, loads the list. A tap sets coupon_id and runs the same post
 * again, and its reply rebuilds the list.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.NewBagPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 * The new-member gift bag: its coupons; tapping one claims it.
 */
public class NewBagActivity extends BaseActivity {
    private ListView list;

    private NewBagPost newBagPost = new NewBagPost(new AsyCallBack<List<NewBagPost.Coupon>>() {
        @Override
        public void onSuccess(String toast, int type, List<NewBagPost.Coupon> coupons) throws Exception {
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, coupons));
            // coupon_id stays null until a tap, so the server toast shows only after a claim, not
            // on the first load.
            if (newBagPost.coupon_id != null) {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_bag);
        setTitleName(getString(R.string.new_bag_title));
        list = findViewById(R.id.new_bag_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays set after this claim; here only a tap runs the post again.
                newBagPost.coupon_id = ((NewBagPost.Coupon) parent.getItemAtPosition(position)).coupon_id;
                newBagPost.execute(true);
            }
        });
        newBagPost.execute(true);
    }
}
