// Stand-in for RongCloud IMKit/IMLib (not served): the bundled event bus, of which the app uses only the log tag.
package io.rong.eventbus;

public class EventBus {
    public static final String TAG = "EventBus";
}
