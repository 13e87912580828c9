package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** A courier company: its name and its code (the express_value of a tracking request). */
public class Company extends Item {
    public String name, value;
}
