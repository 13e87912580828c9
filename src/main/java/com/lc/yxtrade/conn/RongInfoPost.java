/*
 * Looks up the store for the given rong_id and returns a RongInfoBean with the reply code and,
 * when result is present, the store name and logo.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.RongInfoBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.RONG_RONGINFO)
public class RongInfoPost extends BaseAsyPostForm<RongInfoBean> {
    public String rong_id;

    public RongInfoPost(AsyCallBack<RongInfoBean> callBack) {
        super(callBack);
    }

    @Override
    protected RongInfoBean parser(JSONObject o) throws Exception {
        super.parser(o);
        RongInfoBean bean = new RongInfoBean();
        bean.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // bean.result is created only here, so it stays null when the reply has no result; check
        // it before reading store_name.
        if (result != null) {
            bean.result = new RongInfoBean.Result();
            bean.result.store_name = result.optString("store_name");
            bean.result.logo = result.optString("logo");
        }
        return bean;
    }
}
