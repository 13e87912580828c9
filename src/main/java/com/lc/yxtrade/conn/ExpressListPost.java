/*
 * Loads the courier company list and flattens its letter groups into one Item list, keeping the
 * reply code alongside.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.Company;
import com.lc.yxtrade.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The courier companies grouped by letter: each Letter followed by its Companies. */
@HttpInlet(Conn.EXPRESSLIST)
public class ExpressListPost extends BaseAsyPostForm<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONArray groups = o.optJSONArray("result");
        // Reply order is kept and each Letter header is added before its companies, so groups
        // A:[x, y] and B:[z] become Letter A, x, y, Letter B, z: five items.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            Letter letter = new Letter();
            letter.letter = groups.optJSONObject(i).optString("letter");
            info.list.add(letter);
            JSONArray list = groups.optJSONObject(i).optJSONArray("list");
            for (int j = 0; j < list.length(); j++) {
                // Each company copies name and value as strings, and missing keys give empty
                // strings.
                Company company = new Company();
                company.name = list.optJSONObject(j).optString("name");
                company.value = list.optJSONObject(j).optString("value");
                info.list.add(company);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        /**
         * Letters and Companies mixed together in reply order.
         */
        public List<Item> list = new ArrayList<>();
    }
}
