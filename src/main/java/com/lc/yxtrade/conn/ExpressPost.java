/*
 * Fetches a parcel's tracking by express number, company value, order and type, and builds a
 * LogisticsDetailInfo with status, company, number and one item per tracking node.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.LogisticsDetailInfo;
import com.lc.yxtrade.recycler.item.LogisticsBottomItem;
import com.lc.yxtrade.recycler.item.LogisticsItem;
import com.lc.yxtrade.recycler.item.LogisticsMiddleItem;
import com.lc.yxtrade.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/** The tracking of a parcel: newest node first (Top), oldest last (Bottom). */
@HttpInlet(Conn.EXPRESS_DETAILS)
public class ExpressPost extends BaseAsyPostForm<LogisticsDetailInfo> {
    public String express_number, express_value, order_id, type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> callBack) {
        super(callBack);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        JSONObject r = o.optJSONObject("result");
        // A refused code or a missing result returns the empty info rather than null, so callers
        // always get an object.
        if (o.optInt("code") != 0 || r == null) {
            return info;
        }
        info.status = r.optInt("status");
        info.company = r.optString("company");
        info.number = r.optString("number");
        JSONArray data = r.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            // The node's position picks its item class. With three nodes, i 0 is Top, 1 is Middle
            // and 2 is Bottom; with two nodes it is Top then Bottom; a single node is only Top,
            // because the i == 0 test comes first.
            LogisticsItem item = i == 0 ? new LogisticsTopItem() : i == data.length() - 1 ? new LogisticsBottomItem() : new LogisticsMiddleItem();
            item.time = data.optJSONObject(i).optString("time");
            item.context = data.optJSONObject(i).optString("context");
            info.list.add(item);
        }
        return info;
    }
}
