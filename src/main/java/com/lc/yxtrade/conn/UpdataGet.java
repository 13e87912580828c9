/*
 * Reads the version reply into an Info, or null when code is nonzero or result is absent.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The server's current app version and where to download it.
 */
@HttpInlet(Conn.VERSION_NUMBER)
public class UpdataGet extends BaseAsyPostForm<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // Checking both before building Info means callers get either a full Info or null, never
        // an Info from a failed reply.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        // Kept as text, so a caller comparing versions has to parse it; url reads as empty when
        // absent.
        info.show_version_number = result.optString("show_version_number");
        info.url = result.optString("url");
        return info;
    }

    public static class Info {
        public String show_version_number;
        public String url;
    }
}
