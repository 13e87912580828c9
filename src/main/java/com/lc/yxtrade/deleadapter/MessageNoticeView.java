package com.lc.yxtrade.deleadapter;

import android.content.Context;

import com.lc.yxtrade.recycler.item.MessageItem;

import java.util.List;

/** The 通知 tab's messages, shown like the 交易通知 ones. */
public class MessageNoticeView extends MessageLogisticsView {
    public List<MessageItem> messageNoticeItems;

    public MessageNoticeView(Context context, List<MessageItem> list) {
        super(context, list);
        messageNoticeItems = list;
    }
}
