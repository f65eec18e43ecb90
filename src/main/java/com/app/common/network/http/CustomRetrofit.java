package com.app.common.network.http;

import com.app.common.config.ApiUrls;

import java.util.concurrent.TimeUnit;

import k.c0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CustomRetrofit {

    public static CustomRetrofit instance;
    public final Retrofit retrofit;

    public CustomRetrofit() {
        c0.a builder = new c0.a();
        builder.d(5, TimeUnit.SECONDS);
        builder.O(10, TimeUnit.SECONDS);
        builder.R(60, TimeUnit.SECONDS);
        builder.a(InterceptorHelper.createLogInterceptor());// Log
        c0 client = builder.c();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.serverUrl)
                .addConverterFactory(JsonConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public static CustomRetrofit getInstance() {
        if (instance == null) {
            synchronized (CustomRetrofit.class) {
                if (instance == null)
                    instance = new CustomRetrofit();
            }

        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return this.retrofit.create(service);
    }


}
