/*
 * Loads the hot search words as plain strings in reply order, or returns null when code is not 0.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot search words.
 */
@HttpInlet(Conn.HOT_SEARCH)
public class HotSearchPost extends BaseAsyPostForm<List<String>> {

    public HotSearchPost(AsyCallBack<List<String>> callBack) {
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
            // optString turns each element into text, so numbers in the array arrive in their
            // string form.
            list.add(array.optString(i));
        }
        return list;
    }
}
