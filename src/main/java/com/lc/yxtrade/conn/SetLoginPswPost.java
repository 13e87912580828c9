package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Sets the login password of an account that has none.
 */
@HttpInlet(Conn.SETTING_SET_PASSWORD)
public class SetLoginPswPost extends InfoPost {
    public String password;

    public SetLoginPswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
