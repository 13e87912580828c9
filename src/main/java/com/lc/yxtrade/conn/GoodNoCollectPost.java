package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
public class GoodNoCollectPost extends JsonPost {
    public String goods_id;

    public GoodNoCollectPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
