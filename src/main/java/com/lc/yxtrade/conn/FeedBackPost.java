/*
 * Sends the content text as feedback; InfoPost reads the reply into code and message.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.SETTING_FEEDBACK)
public class FeedBackPost extends InfoPost {
    public String content;

    public FeedBackPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
