/*
 * Lazily builds one Retrofit client for the map REST base URL with the same timeouts and logging
 * as CustomRetrofit, but with the stock Gson converter, so responses are parsed straight from
 * JSON. The field is volatile, so a thread that sees it non-null also sees the fully built
 * Retrofit.
 */
package com.app.common.network.http;

import com.app.common.config.ApiUrls;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GsonRetrofit {

    public static volatile GsonRetrofit instance;
    public Retrofit retrofit;

    public GsonRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(InterceptorHelper.createLogInterceptor());// Log
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.amapUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }


    public static GsonRetrofit getInstance() {
        // The outer check skips locking once built; the inner check stops two racing threads from
        // each creating an instance.
        if (instance == null) {
            synchronized (GsonRetrofit.class) {
                if (instance == null)
                    instance = new GsonRetrofit();
            }

        }
        return instance;
    }

    /**
     * Each call creates a new proxy, and all proxies share this instance's OkHttp client.
     */
    public <T> T createService(Class<T> service) {
        return this.retrofit.create(service);
    }


}
