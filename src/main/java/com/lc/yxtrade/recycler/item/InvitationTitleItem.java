package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/** The invitation page's header row; posted on the bus when its invite button is tapped. */
public class InvitationTitleItem extends Item {
}
