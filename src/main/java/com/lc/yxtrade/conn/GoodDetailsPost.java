package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends JsonPost {
    public String id;

    public GoodDetailsPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
