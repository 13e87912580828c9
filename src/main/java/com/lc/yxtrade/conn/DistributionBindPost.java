/*
 * Sends the superior field with the bind request and reads the reply into an Info that holds only
 * code and message, which are 0 or empty when absent.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPostForm<Info> {
    public String superior;

    public DistributionBindPost(AsyCallBack<Info> callBack) {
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
