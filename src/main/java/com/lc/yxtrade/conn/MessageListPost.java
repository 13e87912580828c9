/*
 * Fetches one page of messages of the given type and fills a MessageListItem with the code, the
 * paging counts and the messages, each with its title, content and create_time.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.recycler.item.MessageItem;
import com.lc.yxtrade.recycler.item.MessageListItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPostForm<MessageListItem> {
    public int page = 1;
    /** "0" notices, "1" logistics, "2" discounts. */
    public String type;

    public MessageListPost(AsyCallBack<MessageListItem> callBack) {
        super(callBack);
    }

    @Override
    protected MessageListItem parser(JSONObject o) throws Exception {
        super.parser(o);
        MessageListItem item = new MessageListItem();
        item.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Paging counts and messages are filled only when code is 0 and result exists; otherwise
        // only code is set.
        if (item.code == 0 && result != null) {
            item.total = result.optInt("total");
            item.per_page = result.optInt("per_page");
            item.current_page = result.optInt("current_page");
            // type picks the target list: "1" gives logistics, "0" gives notices, and anything
            // else, null included, gives discounts. "1".equals(type) cannot throw on null, and
            // only that one list is filled per reply.
            List<MessageItem> list = "1".equals(type) ? item.logisticsItems : "0".equals(type) ? item.noticeItems : item.discountItems;
            JSONArray data = result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                MessageItem message = new MessageItem();
                message.title = data.optJSONObject(i).optString("title");
                message.content = data.optJSONObject(i).optString("content");
                message.create_time = data.optJSONObject(i).optString("create_time");
                list.add(message);
            }
        }
        return item;
    }
}
