/*
 * Provides the interceptor used by PlainApiClient. For each call it reads the stored user id and
 * token and appends them, together with package name, version code, channel and noAes=1, to the
 * existing URL query. The method, headers and body pass through unchanged. Unlike
 * plainInterceptor, it adds no brand, model or OS version.
 */
package app.net.api2;

import apache.rio.pets.base.RootApp;

import app.common.LoginStore;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public class SignatureInterceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static Interceptor signatureInterceptor() {
        return chain -> {

            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            Request originalRequest = chain.request();
            HttpUrl url = originalRequest.url();

            // The builder starts from the full original URL, so the existing path and query are
            // kept and the new pairs follow them.
            HttpUrl.Builder urlBuilder = url.newBuilder();
            urlBuilder.scheme(url.scheme());
            urlBuilder.host(url.host());

            // These pairs are appended, so a name already in the query is sent twice; ?user_id=5
            // becomes ?user_id=5&user_id=<stored>&…
            urlBuilder.addQueryParameter("user_id", uid);
            urlBuilder.addQueryParameter("token", token);
            urlBuilder.addQueryParameter("package_name", RootApp.getInstance().getAppPackageName());
            urlBuilder.addQueryParameter("version", ""+RootApp.getInstance().getVersionCode());
            urlBuilder.addQueryParameter("channel", RootApp.getInstance().getChannel());
            urlBuilder.addQueryParameter("noAes", "1");

            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The request keeps its original method and body; only the URL is replaced.
            requestBuilder.method(originalRequest.method(), originalRequest.body());
            requestBuilder.url(urlBuilder.build());

            return chain.proceed(requestBuilder.build());
        };
    }
}
