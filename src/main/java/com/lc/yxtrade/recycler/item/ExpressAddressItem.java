package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** A region; type is its level: 1 province, 2 city, 3 area. Posted on the bus when tapped. */
public class ExpressAddressItem extends Item {
    public String id, name;
    public int type;
}
