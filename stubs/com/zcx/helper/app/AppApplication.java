// Stand-in for the zcx helper library's AppApplication (the real SDK is not served): keeps the live
// activities so requests can find the top one and screens can close the others.
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {
    public static AppApplication INSTANCE;

    /** Live activities, oldest first; the one created or resumed last is at the end. */
    public final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activities.remove(activity)) {
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** Finishes every live activity whose class is not one of the given classes. */
    public void retainActivity(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            boolean keep = false;
            for (Class<?> c : classes) {
                keep |= activity.getClass() == c;
            }
            if (!keep) {
                activity.finish();
            }
        }
    }
}
