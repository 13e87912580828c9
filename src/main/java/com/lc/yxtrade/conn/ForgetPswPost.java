package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Sets a new login password for phone, checked by its SMS code (type "2").
 */
@HttpInlet(Conn.FORGET_LOGIN_PSW)
public class ForgetPswPost extends InfoPost {
    public String phone;
    public String code;
    public String password;

    public ForgetPswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
