/*
 * Fetches the distribution home summary for distribution_id and copies it into one Info: the code,
 * the message, the result's money and count strings, and the list of daily earnings strings. The
 * code is not checked, so a refused reply still yields an Info with its code set.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {
    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        // When result is absent the strings stay null rather than empty, while list stays an empty
        // list.
        JSONObject r = o.optJSONObject("result");
        if (r != null) {
            info.close_pro = r.optString("close_pro");
            info.usable_money = r.optString("usable_money");
            info.total_close_brokerage = r.optString("total_close_brokerage");
            info.wait_pro = r.optString("wait_pro");
            info.today_close_pro = r.optString("today_close_pro");
            info.today_wait_pro = r.optString("today_wait_pro");
            JSONArray list = r.optJSONArray("list");
            // The null check sits in the loop condition, so a missing list adds nothing, and each
            // element is taken by optString.
            for (int i = 0; list != null && i < list.length(); i++) {
                info.list.add(list.optString(i));
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message, close_pro, usable_money, total_close_brokerage, wait_pro, today_close_pro, today_wait_pro;
        /** The last 7 days' earnings, oldest first, today last. */
        public List<String> list = new ArrayList<>();
    }
}
