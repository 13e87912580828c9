/*
 * Sends the same request as CouponGetCouponPost, with the same coupon_id field and code and
 * message parsing, but to the coupon-exchange endpoint named in its own annotation.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.COUPON_EXCHANGE_COUPON)
public class CouponExchangeCouponPost extends CouponGetCouponPost {

    public CouponExchangeCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
