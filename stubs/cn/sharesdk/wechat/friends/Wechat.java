// Stand-in for ShareSDK's Wechat platform (the Mob SDK is not served): its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
