/*
 * Shows a bargain on the shared landing layout. CutDetailsPost is sent with the id from the intent
 * extra order_id, and its JSON answer fills the title, an info line with the cut amount and the
 * low price, and the picture.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.CutDetailsPost;

import org.json.JSONObject;

/**
 * A bargain (extra "order_id", the goods id) from bargain/my_cut_view.
 */
public class CutDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_landing);
        setTitleName(getString(R.string.cut_title));
        CutDetailsPost post = new CutDetailsPost(new JsonPost.CallBack() {
            // optString returns an empty string for a missing key, so a partial answer still fills
            // every view.
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                ((TextView) findViewById(R.id.landing_title)).setText(o.optString("title"));
                ((TextView) findViewById(R.id.landing_info)).setText(getString(R.string.cut_info,
                        o.optString("cut_money"), o.optString("low_price")));
                Glide.with(context).load(o.optString("thumb")).into((ImageView) findViewById(R.id.landing_pic));
            }
        });
        // Null when the extra is missing.
        post.id = getIntent().getStringExtra("order_id");
        post.execute(context);
    }
}
