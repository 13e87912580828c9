/*
 * An event with no fields; its type alone is the message.
 */
package com.lc.yxtrade.eventbus;

public class SecurityType {
}
