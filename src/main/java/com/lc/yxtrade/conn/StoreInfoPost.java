package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.STORE_INFO)
public class StoreInfoPost extends JsonPost {
    public String store_id;

    public StoreInfoPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
