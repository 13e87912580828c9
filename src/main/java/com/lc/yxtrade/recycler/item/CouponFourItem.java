package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon to get that is all gone.
 */
public class CouponFourItem extends Item {
    public CouponItem couponItem;
}
