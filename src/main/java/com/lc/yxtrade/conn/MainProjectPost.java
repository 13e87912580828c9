/*
 * Loads the top-level categories as ClassilyItems with id and title, in reply order.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The top-level goods categories, offered as a store's main project. */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class MainProjectPost extends BaseAsyPostForm<List<ClassilyItem>> {

    public MainProjectPost(AsyCallBack<List<ClassilyItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<ClassilyItem> parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONArray result = o.optJSONArray("result");
        // Returns null both on a nonzero code and when result is missing or is not an array; an
        // empty array gives an empty list instead.
        if (o.optInt("code") != 0 || result == null) {
            return null;
        }
        List<ClassilyItem> list = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            ClassilyItem item = new ClassilyItem();
            // Both fields are read as strings, so a numeric id arrives in its text form: 12
            // becomes "12".
            item.id = result.optJSONObject(i).optString("id");
            item.title = result.optJSONObject(i).optString("title");
            list.add(item);
        }
        return list;
    }
}
