/*
 * Asks whether the member has a WeChat account bound and returns the reply code with the state and
 * nickname strings.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.JUDGE_BINDING_WECHAT)
public class JudgeBindingWechatPost extends BaseAsyPostForm<JudgeBindingWechatPost.Info> {

    public JudgeBindingWechatPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // Without a result key an empty object is read, so both optString calls give empty strings
        // and the parser never returns null.
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.state = result.optString("state");
        info.nickname = result.optString("nickname");
        return info;
    }

    /** state "1": a WeChat account is bound (nickname is its name); "0": none. */
    public static class Info {
        public int code;
        public String state, nickname;
    }
}
