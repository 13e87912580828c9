/*
 * Base for requests whose replies need only code and message; subclasses such as FeedBackPost add
 * fields and an HttpInlet but keep this parser.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * A request whose reply is only the code and message.
 */
public class InfoPost extends BaseAsyPostForm<Info> {

    public InfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        return info;
    }
}
