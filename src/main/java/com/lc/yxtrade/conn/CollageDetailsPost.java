package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COLLAGE_DETAILS)
public class CollageDetailsPost extends JsonPost {
    public String id;

    public CollageDetailsPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
