/*
 * Searches the member's orders and maps each entry of result.data to an OrderSearchItem holding
 * its number, title, state name and price, all as strings. The callback gets null when code is
 * nonzero or result is absent, and an empty list when data is missing or empty.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.OrderSearchItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The member's orders in state (0 all) whose number or goods contain keyword. */
@HttpInlet(Conn.ORDER_SEARCH)
public class OrderSearchPost extends BaseAsyPostForm<List<OrderSearchItem>> {
    public String state, keyword;

    public OrderSearchPost(AsyCallBack<List<OrderSearchItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<OrderSearchItem> parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        // Both checks come first, so a failed reply never yields a partial list.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        List<OrderSearchItem> list = new ArrayList<>();
        JSONArray data = result.optJSONArray("data");
        // The null test in the loop condition ends the loop at once when data is absent, giving an
        // empty list rather than null.
        for (int i = 0; data != null && i < data.length(); i++) {
            OrderSearchItem item = new OrderSearchItem();
            // optString turns absent keys into empty text and numbers into their text form.
            item.order_sn = data.optJSONObject(i).optString("order_sn");
            item.title = data.optJSONObject(i).optString("title");
            item.state_name = data.optJSONObject(i).optString("state_name");
            item.price = data.optJSONObject(i).optString("price");
            list.add(item);
        }
        return list;
    }
}
