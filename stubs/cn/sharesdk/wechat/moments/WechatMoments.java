// Stand-in for ShareSDK's WechatMoments platform (the Mob SDK is not served): its name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
