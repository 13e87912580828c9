package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon to exchange that is all gone.
 */
public class CouponSixItem extends Item {
    public CouponItem couponItem;
}
