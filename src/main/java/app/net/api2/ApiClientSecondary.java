/*
 * Holds a second singleton configured exactly like ApiClient, with the same timeouts, interceptor
 * order, base URL and converter flag. Because it builds its own OkHttpClient, it has its own
 * connection pool and Retrofit. Services are made from it with createService after getInstance.
 */
package app.net.api2;

import com.app.common.config.ApiUrls;
import com.app.common.network.http.JsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClientSecondary {

    public static ApiClientSecondary instance = null;
    public final Retrofit retrofit;
    /**
     * The field initializer runs before the constructor body, so this is true when the interceptor
     * and converter are chosen below.
     */
    public boolean encrypt = true;

    public ApiClientSecondary() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect limit is 5 seconds, the read limit 10 and the write limit 60, so large
        // uploads get far longer than responses.
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(encrypt ? RequestInterceptors.encryptInterceptor() : RequestInterceptors.plainInterceptor());
        // Logging sits after the rewrite, so the logged request is the encrypted POST.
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
