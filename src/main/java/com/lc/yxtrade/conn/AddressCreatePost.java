/*
 * Posts a new address's name, phone and address to the address-add endpoint, with the reply
 * handled as InfoPost does.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.ADDRESS_ADD)
public class AddressCreatePost extends InfoPost {
    public String name, phone, address;

    public AddressCreatePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
