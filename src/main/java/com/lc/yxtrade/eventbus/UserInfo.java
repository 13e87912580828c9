/*
 * An event carrying a state number and a token.
 */
package com.lc.yxtrade.eventbus;

public class UserInfo {
    public int state;
    public String token;
}
