/*
 * A token reply: code, message, and a result holding token and userId; result starts non-null.
 */
package com.lc.yxtrade.entity;

public class RongYunTokenModle {
    public int code;
    public String message;
    public Result result = new Result();

    public static class Result {
        public String token;
        public String userId;
    }
}
