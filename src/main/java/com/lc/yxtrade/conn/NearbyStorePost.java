/*
 * Searches stores by lat, lng and title and returns them as Store objects in reply order, or null
 * when code is not 0.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stores nearest to lat/lng first, with title in their name when it is set.
 */
@HttpInlet(Conn.NEARBY_STORE)
public class NearbyStorePost extends BaseAsyPostForm<List<NearbyStorePost.Store>> {
    public String lat;
    public String lng;
    public String title;

    public NearbyStorePost(AsyCallBack<List<Store>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Store> parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        List<Store> list = new ArrayList<>();
        // result and data are read with get methods, so a zero code must come with both present.
        JSONArray data = o.getJSONObject("result").getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            Store store = new Store();
            store.store_id = data.getJSONObject(i).optString("store_id");
            store.store_name = data.getJSONObject(i).optString("store_name");
            // optDouble gives NaN when distance is missing or not numeric, so a missing distance
            // shows up as NaN, not 0.
            store.distance = data.getJSONObject(i).optDouble("distance");
            list.add(store);
        }
        return list;
    }

    public static class Store {
        public String store_id;
        public String store_name;
        public double distance;
    }
}
