package com.lc.yxtrade.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * A coupon to get: state 0 can be got, state 1 was got already.
 */
public class CouponOneItem extends Item {
    public CouponItem couponItem;
}
