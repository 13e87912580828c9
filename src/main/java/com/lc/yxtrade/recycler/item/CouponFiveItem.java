package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon to exchange for points.
 */
public class CouponFiveItem extends Item {
    public CouponItem couponItem;
}
