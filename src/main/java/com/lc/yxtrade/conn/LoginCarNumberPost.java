/*
 * Reads the cart count from result.number, returning null when code is not 0.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The logged-in member's cart count.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // optInt gives 0 when number is missing or not numeric, so an empty cart and a missing
        // field look the same.
        info.number = o.optJSONObject("result").optInt("number");
        return info;
    }

    public static class Info {
        public int number;
    }
}
