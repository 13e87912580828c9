/*
 * Loads the gift bag's coupons and turns each one into a Coupon whose text line names its title,
 * price and claim state; a nonzero code returns null.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-member gift bag's coupons; with coupon_id set, that coupon is given to the member first.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class NewBagPost extends BaseAsyPostForm<List<NewBagPost.Coupon>> {
    public String coupon_id;

    public NewBagPost(AsyCallBack<List<Coupon>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Coupon> parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        List<Coupon> list = new ArrayList<>();
        JSONArray array = o.optJSONObject("result").optJSONArray("list");
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            Coupon coupon = new Coupon();
            coupon.coupon_id = item.optString("coupon_id");
            // For title "A", price "10" and received 1 the text is "A  ¥10  已领取"; any other
            // received value, a missing one included, ends in "  领取" instead.
            coupon.text = item.optString("title") + "  ¥" + item.optString("price") + (item.optInt("received") == 1 ? "  已领取" : "  领取");
            list.add(coupon);
        }
        return list;
    }

    public static class Coupon {
        public String coupon_id;
        public String text;

        /**
         * Returns the prebuilt line, so anything that shows the coupon through toString shows that
         * text.
         */
        @Override
        public String toString() {
            return text;
        }
    }
}
