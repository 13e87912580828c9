package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** A top-level goods category (a store's main project). */
public class ClassilyItem extends Item {
    public String id, title;
}
