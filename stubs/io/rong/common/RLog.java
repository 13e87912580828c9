// Stand-in for RongCloud IMKit/IMLib (not served): the SDK's log helper.
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
