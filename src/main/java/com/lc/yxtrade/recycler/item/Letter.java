package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** The A–Z header above the courier companies of that letter. */
public class Letter extends Item {
    public String letter;
}
