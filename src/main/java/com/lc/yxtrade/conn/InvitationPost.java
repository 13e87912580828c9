/*
 * Builds the invitation page's item list: one InvitationTitleItem first, then one InvitationItem
 * per entry in result.list, with the code kept alongside.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.InvitationItem;
import com.lc.yxtrade.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The invitation page: its header, then the new-member packet an invited friend gets. */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPostForm<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // The title item is added before any parsing, so it leads the list whatever the code.
        info.list.add(new InvitationTitleItem());
        JSONArray result = o.optJSONObject("result").optJSONArray("list");
        for (int i = 0; i < result.length(); i++) {
            InvitationItem item = new InvitationItem();
            item.title = result.optJSONObject(i).optString("title");
            // The reply's price key fills the item's money field, while title is copied as is.
            item.money = result.optJSONObject(i).optString("price");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        /**
         * Copied from the reply without being checked here.
         */
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
