package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.STORE_HEAD)
public class StoreHeadPost extends JsonPost {
    public String store_id;

    public StoreHeadPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
