package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon to get that has not started yet.
 */
public class CouponTwoItem extends Item {
    public CouponItem couponItem;
}
