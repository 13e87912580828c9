// Stand-in for the old WeChat SDK's WXAPIFactory (the com.tencent.mm.sdk build is not served): the API it makes accepts any registration.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }
        };
    }
}
