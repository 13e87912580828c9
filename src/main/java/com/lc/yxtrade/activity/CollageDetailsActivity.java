/*
 * Shows a group buy on the shared landing layout. CollageDetailsPost is sent with the id from the
 * intent extra integral_order_id, and its JSON answer fills the title, an info line and the
 * picture.
 */
package com.lc.yxtrade.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.JsonPost;
import com.lc.yxtrade.conn.JsonPost.CollageDetailsPost;

import org.json.JSONObject;

/**
 * A group buy (extra "integral_order_id", the goods id) from group/view.
 */
public class CollageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_landing);
        setTitleName(getString(R.string.collage_title));
        CollageDetailsPost post = new CollageDetailsPost(new JsonPost.CallBack() {
            // optString and optInt return empty or zero for missing keys, so a partial answer
            // still fills the screen without throwing.
            @Override
            public void onSuccess(String toast, int type, JSONObject o) throws Exception {
                ((TextView) findViewById(R.id.landing_title)).setText(o.optString("title"));
                ((TextView) findViewById(R.id.landing_info)).setText(getString(R.string.collage_info,
                        o.optString("group_price"), o.optInt("group_size"), o.optInt("joined")));
                Glide.with(context).load(o.optString("thumb")).into((ImageView) findViewById(R.id.landing_pic));
            }
        });
        // A missing extra leaves the id null.
        post.id = getIntent().getStringExtra("integral_order_id");
        post.execute(context);
    }
}
