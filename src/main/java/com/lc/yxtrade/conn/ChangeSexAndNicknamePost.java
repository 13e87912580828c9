/*
 * Posts other and nickname as a form to the nickname-and-sex update endpoint, with the reply
 * handled as InfoPost does.
 */
package com.lc.yxtrade.conn;

import com.lc.yxtrade.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends InfoPost {
    public String other, nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
