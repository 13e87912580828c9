/*
 * Posts distribution_id and money as a form and returns the code and message in an Info. Whether
 * the request succeeded is left to the caller to judge from code.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/** Asks to withdraw money from the distribution balance. */
@HttpInlet(Conn.DISTRIBUTION_APPLY)
public class DistributionApplyPost extends BaseAsyPostForm<Info> {
    /**
     * Both values are sent as the strings set by the caller; no amount check happens here.
     */
    public String distribution_id, money;

    public DistributionApplyPost(AsyCallBack<Info> callBack) {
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
