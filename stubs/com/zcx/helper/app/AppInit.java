// Stand-in for the zcx helper library's AppInit (the real SDK is not served): the application's
// setup annotation; nothing reads it here.
package com.zcx.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    boolean log();

    boolean crash();

    int scale();

    String name();
}
