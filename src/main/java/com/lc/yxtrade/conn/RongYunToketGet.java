/*
 * Requests a chat token and user id and returns them in a RongYunTokenModle together with the
 * reply's code and message.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.RongYunTokenModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.RONGYUN_KEFU_CHAT)
public class RongYunToketGet extends BaseAsyPostForm<RongYunTokenModle> {

    public RongYunToketGet(AsyCallBack<RongYunTokenModle> callBack) {
        super(callBack);
    }

    @Override
    protected RongYunTokenModle parser(JSONObject o) throws Exception {
        super.parser(o);
        RongYunTokenModle modle = new RongYunTokenModle();
        modle.code = o.optInt("code");
        modle.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (result != null) {
            // Unlike RongInfoPost, result is filled in place rather than created, so the model
            // must already hold a result object for these writes to work.
            modle.result.token = result.optString("token");
            modle.result.userId = result.optString("userId");
        }
        return modle;
    }
}
