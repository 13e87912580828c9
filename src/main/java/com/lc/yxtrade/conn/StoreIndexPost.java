package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.STORE_INDEX_HOME)
public class StoreIndexPost extends JsonPost {
    public String store_id;
    public String title;
    public String sort;

    public StoreIndexPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
