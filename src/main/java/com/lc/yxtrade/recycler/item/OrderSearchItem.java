package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** An order found by the order search. */
public class OrderSearchItem extends Item {
    public String order_sn, title, state_name, price;
}
