/*
 * Returns the reply's code and message only; result is never read.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** The brand logo; the server answers its URL as the message. */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPostForm<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // The message holds the logo URL, so check code before treating it as an image address.
        info.message = o.optString("message");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
    }
}
