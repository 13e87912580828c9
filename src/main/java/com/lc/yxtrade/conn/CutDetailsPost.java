package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsPost extends JsonPost {
    public String id;

    public CutDetailsPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
