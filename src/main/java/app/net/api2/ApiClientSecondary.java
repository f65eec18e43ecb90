package app.net.api2;

import java.util.concurrent.TimeUnit;

import k.c0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Same setup as ApiClient but a separate singleton, so it holds its own HTTP client and Retrofit
 * instance.
 */
public class ApiClientSecondary {

    public static ApiClientSecondary instance = null;
    public final Retrofit retrofit;
    public boolean encrypt = true;

    public ApiClientSecondary() {
        c0.a builder = new c0.a();
        builder.d(5, TimeUnit.SECONDS);
        builder.O(10, TimeUnit.SECONDS);
        builder.R(60, TimeUnit.SECONDS);
        // encrypt is already true when this runs, since field initializers run first, so the
        // encrypting interceptor is chosen.
        builder.a(encrypt ? RequestInterceptors.encryptInterceptor() : RequestInterceptors.plainInterceptor());
        builder.a(RequestInterceptors.loggingInterceptor());
        c0 client = builder.c();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example")
                .addConverterFactory(ResponseConverterFactory.create(encrypt))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }

    public static ApiClientSecondary getInstance(){
        if (null == instance) {
            synchronized (ApiClientSecondary.class) {
                if (null == instance){
                    instance = new ApiClientSecondary();
                }
            }
        }

        return instance;
    }
}
