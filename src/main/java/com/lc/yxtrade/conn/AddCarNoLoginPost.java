package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ADD_CAR_NOLOGIN)
public class AddCarNoLoginPost extends JsonPost {
    public String cart_id;
    public String shop_id;
    public String number;

    public AddCarNoLoginPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
