/*
 * Creates the logging interceptor that both Retrofit singletons add, writing each logged line to
 * logcat at debug level under TAG.
 */
package com.app.common.network.http;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorHelper {
    public static String TAG = "InterceptorUtil";

    public static HttpLoggingInterceptor createLogInterceptor() {
       HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> Log.d(TAG, "LogInterceptor() called :" + s));
        // BASIC logs only request and response lines, with no headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }


}
