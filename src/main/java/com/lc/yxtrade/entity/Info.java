/*
 * The common reply shape: a numeric code and a message.
 */
package com.lc.yxtrade.entity;

public class Info {
    public int code;
    public String message;
}
