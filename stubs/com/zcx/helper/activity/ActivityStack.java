// Stand-in for the zcx helper library's ActivityStack (the real SDK is not served): closes live
// activities by class.
package com.zcx.helper.activity;

import android.app.Activity;

import com.zcx.helper.app.AppApplication;

import java.util.ArrayList;

public class ActivityStack {
    /** Finishes every live activity of the given class. */
    public static void finishActivity(Class<?> c) {
        for (Activity activity : new ArrayList<>(AppApplication.INSTANCE.activities)) {
            if (activity.getClass() == c) {
                activity.finish();
            }
        }
    }
}
