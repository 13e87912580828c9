/*
 * Requests WeChat unbinding, adding no fields of its own and leaving reply handling to InfoPost.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.RELIEVE_BINDING_WECHAT)
public class WechatRelievePost extends InfoPost {
    public WechatRelievePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
