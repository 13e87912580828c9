/*
 * Asks whether the account has a login password and returns the reply code with password_state.
 */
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
        JSONObject result = o.optJSONObject("result");
        // A missing result gives an empty password_state rather than null, so string comparisons
        // on it never throw and match neither "1" nor "0".
        info.password_state = result == null ? "" : result.optString("password_state");
        return info;
    }

    public static class Info {
        public int code;
        /** "1" a login password is set, "0" none yet. */
        public String password_state;
    }
}
