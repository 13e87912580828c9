package com.lc.yxtrade.conn;

import com.lc.yxtrade.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base of every request: posts the public fields as a form to the server, with the saved token.
 * The system property "yxtrade.service" points the base at another server (runs and tests).
 */
public class BaseAsyPostForm<T> extends AsyPost<T> {
    private String token;

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected String url() {
        return System.getProperty("yxtrade.service", Conn.SERVICE) + super.url();
    }

    @Override
    protected Map<String, String> headers() {
        Map<String, String> headers = super.headers();
        String value = token != null ? token : BaseApplication.BasePreferences.getToken();
        if (value != null && value.length() > 0) {
            headers.put("token", value);
        }
        return headers;
    }

    @Override
    protected T parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");
        return null;
    }
}
