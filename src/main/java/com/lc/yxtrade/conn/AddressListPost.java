/*
 * Requests the address list and flattens each entry into one display string, keeping the code so
 * callers can tell success from failure.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPostForm<AddressListPost.Info> {

    public AddressListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // A reply without result gives an empty list rather than an exception.
        JSONArray result = o.has("result") ? o.getJSONArray("result") : new JSONArray();
        for (int i = 0; i < result.length(); i++) {
            JSONObject a = result.getJSONObject(i);
            // Name and phone go on one line and the address on the next, so
            // {"name":"A","phone":"1","address":"B"} becomes "A 1\nB".
            info.list.add(a.optString("name") + " " + a.optString("phone") + "\n" + a.optString("address"));
        }
        return info;
    }

    /** One line of text per address: name, phone and the address. */
    public static class Info {
        public int code;
        public List<String> list = new ArrayList<>();
    }
}
