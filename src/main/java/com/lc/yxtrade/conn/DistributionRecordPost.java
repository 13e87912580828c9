/*
 * Loads commission records filtered by distribution_id, status and order, and maps each element of
 * result.data to a ProfitRecordItem with its title, money and create_time.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.ProfitRecordItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Commission records: status "0" all time, "1" today; order "1" unsettled, "2" settled. */
@HttpInlet(Conn.DISTRIBUTION_RECORD)
public class DistributionRecordPost extends BaseAsyPostForm<List<ProfitRecordItem>> {
    public String distribution_id, status, order;

    public DistributionRecordPost(AsyCallBack<List<ProfitRecordItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<ProfitRecordItem> parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // Returns null on a nonzero code or a missing result; a result whose data is missing or
        // empty gives an empty list instead.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        List<ProfitRecordItem> list = new ArrayList<>();
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            ProfitRecordItem item = new ProfitRecordItem();
            // Each field is read from the element again by index, and optString gives an empty
            // string for a missing key.
            item.title = data.optJSONObject(i).optString("title");
            item.money = data.optJSONObject(i).optString("money");
            item.create_time = data.optJSONObject(i).optString("create_time");
            list.add(item);
        }
        return list;
    }
}
