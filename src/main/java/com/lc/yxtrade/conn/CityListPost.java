/*
 * Requests the provinces with their city names and builds Province objects in server order,
 * returning null on a non-zero code. Province.toString returns only the name, so a Province can be
 * shown directly wherever an object's text is printed.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces and their cities.
 */
@HttpInlet(Conn.CITY_LIST)
public class CityListPost extends BaseAsyPostForm<List<CityListPost.Province>> {

    public CityListPost(AsyCallBack<List<Province>> callBack) {
        super(callBack);
    }

    @Override
    protected List<Province> parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        List<Province> list = new ArrayList<>();
        JSONArray array = o.optJSONArray("result");
        for (int i = 0; i < array.length(); i++) {
            Province province = new Province();
            province.name = array.optJSONObject(i).optString("name");
            JSONArray cities = array.optJSONObject(i).optJSONArray("city");
            // Each city entry is read as a plain string with optString.
            for (int j = 0; j < cities.length(); j++) {
                province.city.add(cities.optString(j));
            }
            list.add(province);
        }
        return list;
    }

    public static class Province {
        public String name;
        public List<String> city = new ArrayList<>();

        @Override
        public String toString() {
            return name;
        }
    }
}
