/*
 * Supplies the OkHttp interceptors used by the encrypting clients. encryptInterceptor gathers the
 * stored login, app details and device details with the URL query into JSON, encrypts it, and
 * re-sends the call as a POST whose body is the APIDATA field. plainInterceptor instead appends
 * the same details to the URL and keeps the call otherwise as it was. loggingInterceptor is meant
 * to be added after either one, so it records the rewritten request.
 */
package app.net.api2;

import android.os.Build;

import apache.rio.pets.base.RootApp;

import app.common.LoginStore;

import app.crypto.CipherUtil;

import com.blankj.utilcode.util.LogUtils;

import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestInterceptors {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static HttpLoggingInterceptor loggingInterceptor(){
        // Each log line is handed to LogUtils.i with a fixed text prefix.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(s -> LogUtils.i("aaaaa called :" + s));
        // At BASIC level only the request and response lines are logged, meaning method, URL,
        // status code, timing and size, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    // Packs the query parameters and client info into an encrypted "APIDATA" form field.
    public static Interceptor encryptInterceptor() {
        return chain -> {

            // The user id and token are read on every request, so a login or logout takes effect
            // on the next call without rebuilding the client.
            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            Request originalRequest = chain.request();
            HttpUrl url = originalRequest.url();

            Set<String> names = url.queryParameterNames();

            JSONObject json = new JSONObject();
            String postBodyString = null;
            try {
                json.put("user_id", uid);
                json.put("token", token);
                json.put("package_name", RootApp.getInstance().getAppPackageName());
                // The version code is concatenated with an empty string so that it is stored as a
                // JSON string, not a number.
                json.put("version", ""+RootApp.getInstance().getVersionCode());
                json.put("channel", RootApp.getInstance().getChannel());

                json.put("brand", Build.BRAND);
                json.put("model", Build.MODEL);
                json.put("os_version", Build.VERSION.RELEASE);

                // Query pairs are added after the fixed fields, so a query parameter with the same name,
                // such as token, replaces that value.
                for (String name : names) {
                    json.put(name, url.queryParameter(name));
                }

                // The JSON text is turned into bytes with the platform default charset, which is
                // UTF-8 on Android, before it is encrypted.
                postBodyString = new CipherUtil().encrypt(json.toString().getBytes());
                LogUtils.i("----加密后的数据----", postBodyString);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            LogUtils.i("aaaaa host:", originalRequest.url().toString());
            // The form body holds only the APIDATA field; a multipart body (message, picture) keeps
            // its parts after it.
            FormBody formBody= new FormBody.Builder()
                    .add("APIDATA", postBodyString)
                    .build();
            RequestBody body = formBody;
            // Any other original body, such as a form, is dropped; only the APIDATA form is sent.
            if (originalRequest.body() instanceof MultipartBody) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("APIDATA", postBodyString);
                for (MultipartBody.Part part : ((MultipartBody) originalRequest.body()).parts()) {
                    multipart.addPart(part);
                }
                body = multipart.build();
            }

            // The request is rebuilt from scratch as a POST to the original URL with its query
            // kept, whatever the original method was. Headers and tags from the original request
            // are not carried over.
            Request newRequest = new Request.Builder()
                    .url(originalRequest.url())
                    .post(body)
                    .build();

            return chain.proceed(newRequest);
        };
    }

    /**
     * Sends the same client info as URL query parameters, unencrypted and flagged with noAes=1; brand,
     * model and OS version are included here.
     */
    public static Interceptor plainInterceptor() {
        return chain -> {

            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            Request originalRequest = chain.request();
            HttpUrl url = originalRequest.url();

            Set<String> names = url.queryParameterNames();

            HttpUrl.Builder urlBuilder = url.newBuilder();
            // The builder already holds the query, so each name is set, not added twice.
            for (String name : names) {
                urlBuilder.setQueryParameter(name, url.queryParameter(name));
            }
            // addQueryParameter appends and does not replace. For example, ?token=a becomes
            // ?token=a&user_id=…&token=<stored>, which sends token twice.
            urlBuilder.addQueryParameter("user_id", uid);
            urlBuilder.addQueryParameter("token", token);
            urlBuilder.addQueryParameter("package_name", RootApp.getInstance().getAppPackageName());
            urlBuilder.addQueryParameter("version", ""+RootApp.getInstance().getVersionCode());
            urlBuilder.addQueryParameter("channel", RootApp.getInstance().getChannel());

            urlBuilder.addQueryParameter("brand", Build.BRAND);
            urlBuilder.addQueryParameter("model", Build.MODEL);
            urlBuilder.addQueryParameter("os_version", Build.VERSION.RELEASE);
            urlBuilder.addQueryParameter("noAes", "1");

            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The original method and body are kept, and newBuilder keeps the headers; only the
            // URL changes.
            requestBuilder.method(originalRequest.method(), originalRequest.body());
            requestBuilder.url(urlBuilder.build());

            return chain.proceed(requestBuilder.build());
        };
    }
}
