/*
 * Reads the member's distribution level reply and keeps only the current distribution_id,
 * returning null when code is not 0.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.DISTRIBUTION_MY_LEVEL)
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> callBack) {
        super(callBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        DistriInfomationList list = new DistriInfomationList();
        // getJSONObject requires result to exist, but cur is optional; when cur is absent,
        // data.cur is left as DistriInfomationList sets it.
        JSONObject cur = o.getJSONObject("result").optJSONObject("cur");
        if (cur != null) {
            list.data.cur = new DistriInfomationList.Cur();
            list.data.cur.distribution_id = cur.optString("distribution_id");
        }
        return list;
    }
}
