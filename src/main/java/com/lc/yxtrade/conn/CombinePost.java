package com.lc.yxtrade.conn;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Moves the cart kept for this device while logged out into the account's cart.
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends InfoPost {
    public String cart_id = BaseApplication.BasePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
