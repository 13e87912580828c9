package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends JsonPost {
    public String shop_id;
    public String number;

    public AddCarPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }
}
