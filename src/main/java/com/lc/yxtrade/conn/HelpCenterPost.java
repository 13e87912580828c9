/*
 * Loads the help-center article titles into a HelpCenterList holding the reply code and one Item
 * per article, with its article_id and title.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.HelpCenterList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPostForm<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> callBack) {
        super(callBack);
    }

    @Override
    protected HelpCenterList parser(JSONObject o) throws Exception {
        super.parser(o);
        HelpCenterList list = new HelpCenterList();
        list.code = o.optInt("code");
        // Without a result key an empty array is used, so the list comes back empty but with code
        // still set, and the parser never returns null.
        JSONArray result = o.has("result") ? o.getJSONArray("result") : new JSONArray();
        for (int i = 0; i < result.length(); i++) {
            HelpCenterList.Item item = new HelpCenterList.Item();
            item.article_id = result.getJSONObject(i).optString("article_id");
            item.title = result.getJSONObject(i).optString("title");
            list.result.add(item);
        }
        return list;
    }
}
