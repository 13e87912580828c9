package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Changes the login password of the logged-in user.
 */
@HttpInlet(Conn.UPDATA_LOGIN_PASSWORD)
public class ChangePswPost extends InfoPost {
    public String old_password;
    public String password;

    public ChangePswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
