// Stand-in for utilcode 1.x's Utils (the served 1.30 build needs androidx): keeps the Application for the other utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    static Application app;

    public static void init(Application application) {
        app = application;
    }
}
