/*
 * Fetches the item count of the guest cart keyed by the device UUID and returns an Info with that
 * number, or null when the reply's code is not 0.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The cart count of this device's guest cart.
 */
@HttpInlet(Conn.NOLOGIN_CAR_NUMBER)
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {
    public String cart_id = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // optInt gives 0 for a missing code, so a reply without a code counts as success.
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // Expects a result object whenever code is 0; a result without number gives 0.
        info.number = o.optJSONObject("result").optInt("number");
        return info;
    }

    public static class Info {
        public int number;
    }
}
