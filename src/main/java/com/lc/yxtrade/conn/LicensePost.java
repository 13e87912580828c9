/*
 * Fetches the licence pictures and returns the code plus the count and license strings from
 * result.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.BUSINESS_LICENSE)
public class LicensePost extends BaseAsyPostForm<LicensePost.Info> {

    public LicensePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // A missing result key is read as an empty object, so count and license come back empty
        // while code is still set.
        JSONObject result = o.has("result") ? o.getJSONObject("result") : new JSONObject();
        info.count = result.optString("count");
        info.license = result.optString("license");
        return info;
    }

    /** Picture addresses: count the business licence, license the permit. */
    public static class Info {
        public int code;
        public String count, license;
    }
}
