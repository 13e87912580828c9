/*
 * Requests the cart and formats each row into one display line. A non-zero code gives null instead
 * of a list as the result.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in member's cart: one line per row.
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends BaseAsyPostForm<List<String>> {

    public CarListPost(AsyCallBack<List<String>> callBack) {
        super(callBack);
    }

    @Override
    protected List<String> parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        JSONArray array = o.optJSONArray("result");
        for (int i = 0; i < array.length(); i++) {
            JSONObject row = array.optJSONObject(i);
            // For example, store "S", title "T", attributes "red" and "L", price "9.9" and number
            // 2 give "S  T red L  ¥9.9 ×2". Missing attributes leave runs of spaces.
            list.add(row.optString("store_name") + "  " + row.optString("title") + " " + row.optString("attr_1") + " " + row.optString("attr_2")
                    + "  ¥" + row.optString("price") + " ×" + row.optInt("number"));
        }
        return list;
    }
}
