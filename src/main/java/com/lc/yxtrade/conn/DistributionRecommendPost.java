package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** A goods' share info for the poster: its QR picture for this member, its sales and its commission. */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionRecommendPost extends JsonPost {
    public String goods_id;

    public DistributionRecommendPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
