package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Binds the WeChat account unionId (its name nickname) to the signed-in user.
 */
@HttpInlet(Conn.BINDING_WECHAT)
public class WechatBindPost extends InfoPost {
    public String unionId, nickname;

    public WechatBindPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
