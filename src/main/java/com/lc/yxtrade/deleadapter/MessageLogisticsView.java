/*
 * Shows each message as a text row with title, content and creation time on separate lines.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.MessageItem;

import java.util.List;

/** The 交易通知 tab's messages. */
public class MessageLogisticsView extends TextRowView<MessageItem> {
    /**
     * Points to the same list TextRowView was given, not a copy, so changes through it show up in
     * the rows.
     */
    public List<MessageItem> logisticsItems;

    public MessageLogisticsView(Context context, List<MessageItem> list) {
        super(context, list);
        logisticsItems = list;
    }

    @Override
    protected CharSequence text(TextView row, MessageItem item) {
        // Three lines per row, in this order: title, content, time.
        return item.title + "\n" + item.content + "\n" + item.create_time;
    }
}
