/*
 * A reply with a code and, under result, a store's name and logo.
 */
package com.lc.yxtrade.entity;

public class RongInfoBean {
    public int code;
    public Result result;

    public static class Result {
        public String store_name;
        public String logo;
    }
}
