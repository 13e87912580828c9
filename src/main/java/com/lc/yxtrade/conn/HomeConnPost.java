package com.lc.yxtrade.conn;

import com.google.gson.Gson;
import com.lc.yxtrade.entity.HomeDataBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The home feed. The whole reply becomes the bean whatever its code: the caller checks the code.
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPostForm<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), HomeDataBean.class);
    }
}
