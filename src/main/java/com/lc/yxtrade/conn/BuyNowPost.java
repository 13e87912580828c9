package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
public class BuyNowPost extends JsonPost {
    public String shop_id;
    public String number;

    public BuyNowPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
