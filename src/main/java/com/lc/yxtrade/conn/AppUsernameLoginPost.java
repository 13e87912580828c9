/*
 * Logs in with phone and password and turns the reply into an AppUsernameLoginBean, leaving data
 * null when result is absent. The token from result is not put into the bean; parsing stores it on
 * this request object instead.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.AppUsernameLoginBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String phone;
    public String password;
    /** The token of the last successful login (the login screen reads it here). */
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject o) throws Exception {
        super.parser(o);
        AppUsernameLoginBean bean = new AppUsernameLoginBean();
        bean.code = o.optInt("code");
        bean.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // With no result object, neither data nor token is set, so a token from an earlier success
        // on this same object remains.
        if (result != null) {
            bean.data = new AppUsernameLoginBean.Data();
            bean.data.member_id = result.optString("member_id");
            bean.data.nickname = result.optString("nickname");
            bean.data.avatar = result.optString("avatar");
            bean.data.phone = result.optString("phone");
            token = result.optString("token");
        }
        return bean;
    }
}
