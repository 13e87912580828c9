/*
 * Fetches the member's avatar, nickname and phone along with the reply code.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_INFO)
public class MemberInfoPost extends BaseAsyPostForm<MemberInfoPost.Info> {

    public MemberInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // Without a result key an empty object is read, so the three strings come back empty
        // instead of the parser returning null, and code is kept either way.
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.avatar = result.optString("avatar");
        info.nickname = result.optString("nickname");
        info.phone = result.optString("phone");
        return info;
    }

    public static class Info {
        public int code;
        public String avatar, nickname, phone;
    }
}
