package com.app.common.network.http;

import android.util.Log;

import java.nio.charset.Charset;

import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorHelper {
    public static String TAG = "InterceptorUtil";

    static {
        Charset.forName("UTF-8");
    }

    public static HttpLoggingInterceptor createLogInterceptor() {
       HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> Log.d(TAG, "LogInterceptor() called :" + s));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }


}
