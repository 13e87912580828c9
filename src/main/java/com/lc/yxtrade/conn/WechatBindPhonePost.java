/*
 * Binds a phone to a WeChat account and returns the reply's code and message with the token from
 * result.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds a phone, checked by its SMS code, to the WeChat account of the token.
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {
    public String unionId;
    public String code;
    public String phone;

    public WechatBindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // A missing result gives an empty token rather than null, so length checks on it never
        // throw.
        info.token = result == null ? "" : result.optString("token");
        return info;
    }

    public static class Info {
        public int code;
        public String message, token;
    }
}
