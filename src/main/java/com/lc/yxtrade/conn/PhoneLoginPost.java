/*
 * Logs in with a phone number and code, and returns an Info carrying the reply's code and message
 * on every reply, plus member id, nickname, avatar, phone and token when result is present.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_LOGIN_PHONE_MES)
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {
    public String phone;
    public String code;
    public String superior;

    public PhoneLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // An Info is built whatever the code, so a failed login still hands its code and message
        // to the callback.
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // Without a result object the member fields stay null rather than empty.
        if (result != null) {
            info.member_id = result.optString("member_id");
            info.nickname = result.optString("nickname");
            info.avatar = result.optString("avatar");
            info.phone = result.optString("phone");
            info.token = result.optString("token");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message, member_id, nickname, avatar, phone, token;
    }
}
