/*
 * Loads one level of regions below a parent and builds an Info whose list holds an
 * ExpressAddressItem for each entry of the result array. The list exists as soon as Info does, so
 * it is empty rather than null when result is missing.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The regions under parent_id ("0": provinces); type is the level asked for and given to each item. */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    public int type;
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // Returned whatever the code, so callers check code themselves.
        Info info = new Info();
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            ExpressAddressItem item = new ExpressAddressItem();
            item.id = result.optJSONObject(i).optString("id");
            item.name = result.optJSONObject(i).optString("name");
            // type comes from the request, not the reply, so it must be set before the reply is
            // parsed; a request with type 2 marks every returned region 2.
            item.type = type;
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
