/*
 * Fetches the unread counts for the three message kinds and keeps them as strings next to the
 * reply code.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The unread counts of the three message kinds (express: 交易物流, common: 通知, activity: 优惠).
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPostForm<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // When result is absent the three counts stay null rather than empty, while code is still
        // set; a result with missing keys gives empty strings instead.
        if (result != null) {
            info.express = result.optString("express");
            info.common = result.optString("common");
            info.activity = result.optString("activity");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String express;
        public String common;
        public String activity;
    }
}
