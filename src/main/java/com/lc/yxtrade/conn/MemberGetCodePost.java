package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Asks the server to text a code to phone. type: "1" register, "2" forgotten password, "9" login,
 * "10" bind a phone to a WeChat account.
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends InfoPost {
    public String type;
    public String phone;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
