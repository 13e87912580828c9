/*
 * Loads the member's avatar, nickname and username and returns them with the reply code.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // An absent result becomes an empty object, so every field reads as empty text; a result
        // that is not an object makes getJSONObject throw.
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.avatar = result.optString("avatar");
        info.nickname = result.optString("nickname");
        info.username = result.optString("username");
        return info;
    }

    public static class Info {
        public int code;
        public String avatar, nickname, username;
    }
}
