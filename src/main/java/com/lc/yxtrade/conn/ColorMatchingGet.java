/*
 * Fetches the app's two colours and its balance switch. The result is null on a non-zero code;
 * otherwise it is an Info whose switchData always exists.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPostForm<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        JSONObject result = o.optJSONObject("result");
        Info info = new Info();
        info.main_color = result.optString("main_color");
        info.deputy_color = result.optString("deputy_color");
        info.switchData.is_balance = result.optString("is_balance");
        return info;
    }

    public static class Info {
        public String main_color;
        public String deputy_color;
        public SwitchData switchData = new SwitchData();
    }

    public static class SwitchData {
        /**
         * Starts as an empty string rather than null, so the switch can be compared without a null
         * check even when result lacks is_balance.
         */
        public String is_balance = "";
    }
}
