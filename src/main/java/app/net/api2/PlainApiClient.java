/*
 * Provides a lazily created Retrofit singleton for calls that are not encrypted. Its only
 * interceptor appends login and app details to the URL query and leaves the method, headers and
 * body untouched. Responses are read as raw strings or primitives where possible, and otherwise go
 * through the JSON converter. Callers use getInstance, then createService.
 */
package app.net.api2;

import com.app.common.config.ApiUrls;
import com.app.common.network.http.JsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PlainApiClient {

    public static PlainApiClient instance = null;
    public final Retrofit retrofit;

    public PlainApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        // Reads may take 20 seconds here, twice the limit used by the encrypting clients.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // This is the only interceptor, so calls through this client are neither logged nor moved
        // into an APIDATA body.
        builder.addInterceptor(SignatureInterceptor.signatureInterceptor());
        OkHttpClient client = builder.build();

        // Retrofit tries converter factories in the order added, so String and primitive results
        // are read raw and only other types reach JsonConverterFactory, here created with
        // encrypt false.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.apiUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }

    public static PlainApiClient getInstance(){
        if (null == instance) {
            synchronized (PlainApiClient.class) {
                if (null == instance){
                    // The instance is created on first use and shared after that.
                    instance = new PlainApiClient();
                }
            }
        }

        return instance;
    }
}
