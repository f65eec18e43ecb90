/*
 * Builds one shared Retrofit instance whose OkHttp client first rewrites every call with the
 * encrypting interceptor and then logs it. Callers reach it lazily through getInstance and turn
 * annotated service interfaces into callable objects with createService.
 */
package app.net.api2;

import com.app.common.config.ApiUrls;
import com.app.common.network.http.JsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public static ApiClient instance = null;
    public final Retrofit retrofit;
    /**
     * The constructor reads this flag, but the initializer has already set it to true by then, so
     * the encrypting interceptor and the converter created with true are the ones installed;
     * changing it later rebuilds nothing.
     */
    public boolean encrypt = true;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(encrypt ? RequestInterceptors.encryptInterceptor() : RequestInterceptors.plainInterceptor());
        // This is added after the rewriting interceptor, so it logs the request in its rewritten
        // form: a POST carrying APIDATA.
        builder.addInterceptor(RequestInterceptors.loggingInterceptor());
        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.apiUrl)
                .addConverterFactory(JsonConverterFactory.create(encrypt))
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
                    // The first call builds the client; every later call returns that same object
                    // and its Retrofit.
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }
}
