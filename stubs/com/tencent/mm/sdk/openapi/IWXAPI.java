// Stand-in for the old WeChat SDK's IWXAPI (the com.tencent.mm.sdk build is not served).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
