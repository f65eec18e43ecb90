package app.net.api2;

import java.util.concurrent.TimeUnit;

import k.c0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PlainApiClient {

    public static PlainApiClient instance = null;
    public final Retrofit retrofit;

    public PlainApiClient() {
        c0.a builder = new c0.a();
        builder.d(5, TimeUnit.SECONDS);
        builder.O(20, TimeUnit.SECONDS);
        builder.R(60, TimeUnit.SECONDS);
        // Only the signature interceptor is added; there is no logging interceptor.
        builder.a(SignatureInterceptor.signatureInterceptor());
        c0 client = builder.c();

        // Retrofit tries converter factories in the order added, so String and primitive results
        // are read raw and only other types reach ResponseConverterFactory, here created with
        // encrypt false.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ResponseConverterFactory.create(false))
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
                    instance = new PlainApiClient();
                }
            }
        }

        return instance;
    }
}
