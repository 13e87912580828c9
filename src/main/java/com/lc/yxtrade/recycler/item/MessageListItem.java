package com.lc.yxtrade.recycler.item;

import java.util.ArrayList;
import java.util.List;

/** A page of messages; only the list of the requested type is filled. */
public class MessageListItem {
    public int code, total, current_page, per_page;
    public List<MessageItem> logisticsItems = new ArrayList<>();
    public List<MessageItem> noticeItems = new ArrayList<>();
    public List<MessageItem> discountItems = new ArrayList<>();
}
