/*
 * Requests the guest cart's contents, inheriting CarListPost's reply handling and callback and
 * adding only the device's stored UUID as cart_id.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.List;

/**
 * This device's guest cart.
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class NoLoginCarListPost extends CarListPost {
    /**
     * Read each time a request object is built, so it holds whatever UUID the preferences have at
     * that moment.
     */
    public String cart_id = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarListPost(AsyCallBack<List<String>> callBack) {
        super(callBack);
    }
}
