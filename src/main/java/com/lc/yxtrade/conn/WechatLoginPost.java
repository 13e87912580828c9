package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Logs in with a WeChat account; the server makes an account for a new one. An empty phone in
 * the reply means no phone is bound yet.
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {
    public String open_id;
    public String unionId;
    public String nickname;
    public String superior;
    public String avatarUrl;

    public WechatLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (result != null) {
            info.token = result.optString("token");
            info.member_id = result.optString("member_id");
            info.phone = result.optString("phone");
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String token, member_id, phone, avatar, nickname;
    }
}
