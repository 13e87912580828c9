package com.lc.yxtrade.pay;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API used to start a payment.
 */
public class WXPayAction {
    public IWXAPI api;

    public WXPayAction(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }
}
