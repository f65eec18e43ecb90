package com.app.common.network.http;

import android.util.Log;

import java.nio.charset.Charset;

import k.l0.a;

public class InterceptorHelper {
    public static String TAG = "InterceptorUtil";

    static {
        Charset.forName("UTF-8");
    }

    public static a createLogInterceptor() {
       a onterceptor = new a(s -> Log.d(TAG, "LogInterceptor() called :" + s));
        onterceptor.b(a.b.BASIC);
        return onterceptor;
    }


}
