// Stand-in for MobSDK (the Mob SDK is not served): the sign-in and sharing stand-ins need no set-up.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
