package app.net.api2;

import java.util.concurrent.TimeUnit;

import k.c0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public static ApiClient instance = null;
    public final Retrofit retrofit;
    public boolean encrypt = true;

    /**
     * Builds one HTTP client and one Retrofit instance; the URL, timeouts and interceptors stay
     * fixed for the life of this object.
     */
    public ApiClient() {
        c0.a builder = new c0.a();
        builder.d(5, TimeUnit.SECONDS);
        builder.O(10, TimeUnit.SECONDS);
        builder.R(60, TimeUnit.SECONDS);
        // Field initializers run before this body, so encrypt is always true here and the
        // encrypting interceptor is used.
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

    public static ApiClient getInstance(){
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance){
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }
}
