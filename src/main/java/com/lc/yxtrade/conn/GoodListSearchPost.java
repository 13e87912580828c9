/*
 * Searches goods by keyword with the sort and price filters and fetches one page, where page
 * starts at 1. The reply's paging counts and each result's id, title, thumbnail and price are
 * copied into Info, and a nonzero code returns null.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * sort: multiple, volume (sales) or price; price: asc or desc when sorting by price;
 * min_price/max_price: the price range chosen, null for none.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodListSearchPost extends BaseAsyPostForm<GoodListSearchPost.Info> {
    public String keyword;
    public String sort;
    public String price;
    public String min_price;
    public String max_price;
    /**
     * Defaults to the first page.
     */
    public int page = 1;

    public GoodListSearchPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        // result and its data array are read with get methods, so both must be present once code
        // is 0.
        JSONObject result = o.getJSONObject("result");
        Info info = new Info();
        // Each paging count defaults to 0 when the reply omits it.
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            GoodItem item = new GoodItem();
            // The reply's goods_id and thumb keys land in GoodItem's id and thumb_img.
            item.id = data.getJSONObject(i).optString("goods_id");
            item.title = data.getJSONObject(i).optString("title");
            item.thumb_img = data.getJSONObject(i).optString("thumb");
            item.price = data.getJSONObject(i).optString("price");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<GoodItem> list = new ArrayList<>();
    }
}
