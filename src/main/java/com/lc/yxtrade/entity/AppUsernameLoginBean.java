/*
 * Holds a username login reply: a code, a message, and the member's id, nickname, avatar and
 * phone.
 */
package com.lc.yxtrade.entity;

public class AppUsernameLoginBean {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String member_id, nickname, avatar, phone;
    }
}
