/*
 * Sets the payment password, adding pay_password and leaving the reply handling to InfoPost.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.SET_PAY_PASSWORD)
public class SetPayPasswordPost extends InfoPost {
    public String pay_password;

    public SetPayPasswordPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
