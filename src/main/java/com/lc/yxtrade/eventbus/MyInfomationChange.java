/*
 * An event carrying a new nickname to listeners of profile changes.
 */
package com.lc.yxtrade.eventbus;

public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
