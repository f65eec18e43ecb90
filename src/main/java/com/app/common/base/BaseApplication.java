/*
 * Holds a process-wide Context in a static field; getContext returns null until some code assigns
 * it.
 */
package com.app.common.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
