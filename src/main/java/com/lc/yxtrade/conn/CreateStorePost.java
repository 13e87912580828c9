/*
 * Posts the new store's region, category, password, name, address and phone as one form. It
 * returns the reply's code and message in an Info without reading result.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPostForm<Info> {
    public String province, city, area, category, password, store_name, address, phone;

    public CreateStorePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        // The base parser is still called so that the toast text is set from message.
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        return info;
    }
}
