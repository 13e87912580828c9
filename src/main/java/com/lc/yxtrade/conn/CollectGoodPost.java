package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COLLECT_GOOD)
public class CollectGoodPost extends JsonPost {
    public String goods_id;

    public CollectGoodPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
