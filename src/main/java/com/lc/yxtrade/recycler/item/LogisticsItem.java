package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** A node of a tracking timeline. */
public class LogisticsItem extends Item {
    public String time, context;
}
