package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** A red packet earned by inviting. */
public class InvitationItem extends Item {
    public String title, money;
}
