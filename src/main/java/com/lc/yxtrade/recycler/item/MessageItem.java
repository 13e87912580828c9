package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** One message of the message centre. */
public class MessageItem extends Item {
    public String title, content, create_time;
}
