// Stand-in for RongCloud IMKit/IMLib (not served): the push channel a notification came through.
package io.rong.push;

public enum PushType {
    RONG
}
