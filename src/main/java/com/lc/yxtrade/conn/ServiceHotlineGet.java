/*
 * Fetches the customer service phone number and rong_id and returns them with the reply code.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPostForm<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // getJSONObject throws if result exists but is not an object; an absent result falls back
        // to an empty object, so both fields read as empty text.
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.phone = result.optString("phone");
        info.rong_id = result.optString("rong_id");
        return info;
    }

    public static class Info {
        public int code;
        public String phone, rong_id;
    }
}
