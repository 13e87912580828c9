package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Checks that code is the one last texted to phone for type.
 */
@HttpInlet(Conn.INLET_VER_CHECK)
public class CheckCodePost extends InfoPost {
    public String phone;
    public String code;
    public String type;

    public CheckCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
