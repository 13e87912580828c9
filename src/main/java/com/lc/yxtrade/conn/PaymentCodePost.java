/*
 * Fetches the member's payment code and returns it as text in an Info, or null when the reply's
 * code is not 0.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** The member's current payment code number. */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPostForm<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // Read with optString, so a numeric value arrives as text; a result object must be present
        // when code is 0.
        info.number = o.optJSONObject("result").optString("number");
        return info;
    }

    public static class Info {
        public String number;
    }
}
