package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** One commission of the earnings records. */
public class ProfitRecordItem extends Item {
    public String title, money, create_time;
}
