package com.lc.yxtrade.deleadapter;

import android.content.Context;

import com.lc.yxtrade.recycler.item.MessageItem;

import java.util.List;

/** The 优惠 tab's messages, shown like the 交易通知 ones. */
public class MessageDiscountView extends MessageLogisticsView {
    public List<MessageItem> messageDiscountItems;

    public MessageDiscountView(Context context, List<MessageItem> list) {
        super(context, list);
        messageDiscountItems = list;
    }
}
