package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.json.JSONObject;

/**
 * A request whose reply's result is used as it comes (an empty object when there is none); a refusal
 * is a failure whose message the CallBack shows.
 */
public class JsonPost extends BaseAsyPostForm<JSONObject> {

    public JsonPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }

    @Override
    protected JSONObject parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        JSONObject result = o.optJSONObject("result");
        return result == null ? new JSONObject() : result;
    }

    public static class CallBack extends AsyCallBack<JSONObject> {
        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    }
}
