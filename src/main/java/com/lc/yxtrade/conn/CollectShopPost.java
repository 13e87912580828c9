package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COLLECT_SHOP)
public class CollectShopPost extends JsonPost {
    public String store_id;

    public CollectShopPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
