package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SECURITY)
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.phone = result.optString("phone");
        info.password_state = result.optString("password_state");
        info.pay_password_state = result.optString("pay_password_state");
        return info;
    }

    /** The states are "1" when that password is set, "0" when not. */
    public static class Info {
        public int code;
        public String phone, password_state, pay_password_state;
    }
}
