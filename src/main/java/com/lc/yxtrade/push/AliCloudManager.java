package com.lc.yxtrade.push;

import android.content.Context;
import android.util.Log;

/**
 * Push service set-up. The push SDK can't be had here: the account bound as push alias is kept.
 */
public class AliCloudManager {
    public static String account;

    public static void initCloud(Context context) {
        Log.i("AliCloudManager", "push initialised");
    }

    public static void bindAccount(Context context, String account) {
        AliCloudManager.account = account;
    }
}
