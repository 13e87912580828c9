/*
 * Registers an account from phone, code, password and superior, and returns an Info holding the
 * reply's code and message in every case, plus member id, avatar, token and nickname when result
 * is present.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_REGISTER)
public class RegisterPost extends BaseAsyPostForm<RegisterPost.Info> {
    public String phone;
    public String code;
    public String password;
    public String superior;

    public RegisterPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // A reply without result leaves the member fields null; unlike PhoneLoginPost, no phone is
        // read back.
        if (result != null) {
            info.member_id = result.optString("member_id");
            info.avatar = result.optString("avatar");
            info.token = result.optString("token");
            info.nickname = result.optString("nickname");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message, member_id, avatar, token, nickname;
    }
}
