package app.net.api2;

import android.os.Build;

import app.common.App;
import app.common.LoginStore;

import app.crypto.CipherUtil;

import h.d.a.b.r;

import java.nio.charset.Charset;
import java.util.Set;

import k.e0;
import k.l0.a;
import k.v;
import k.y;
import k.z;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestInterceptors {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static a loggingInterceptor(){
        a aa = new a(s -> r.i("aaaaa called :" + s));
        aa.b(a.b.BASIC);
        return aa;
    }

    // Packs the query parameters and client info into an encrypted "APIDATA" form field.
    public static z encryptInterceptor() {
        return chain -> {

            // Read on every request, so a new login applies to the next call without rebuilding
            // the client.
            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            e0 originalRequest = chain.request();
            y headers = originalRequest.l();

            Set<String> names = headers.p();

            JSONObject json = new JSONObject();
            String postBodyString = null;
            try {
                // JSONObject.put with a null value removes the key, so a missing user id or token
                // leaves that field out.
                json.put("user_id", uid);
                json.put("token", token);
                json.put("package_name", App.getInstance().getAppPackageName());
                // The version code is sent as a string, e.g. 12 becomes "12".
                json.put("version", ""+App.getInstance().getVersionCode());
                json.put("channel", App.getInstance().getChannel());

                json.put("brand", Build.BRAND);
                json.put("model", Build.MODEL);
                json.put("os_version", Build.VERSION.RELEASE);

                // Header pairs are added after the fixed fields, so a header with the same name,
                // such as token, replaces that value.
                for (String name : names) {
                    json.put(name, headers.o(name));
                }

                postBodyString = new CipherUtil().encrypt(json.toString().getBytes());
                r.i("----加密后的数据----", postBodyString);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            r.i("aaaaa host:", originalRequest.l().toString());
            // The form body holds only the APIDATA field.
            v formBody= new v.a()
                    .a("APIDATA", postBodyString)
                    .c();

            e0 newRequest = new e0.a()
                    .p(originalRequest.l())
                    .j(formBody)
                    .b();

            e0 request = newRequest;
            return chain.a(request);
        };
    }

    /**
     * Sends the same client info as header fields, unencrypted and flagged with noAes=1; brand,
     * model and OS version are included here.
     */
    public static z plainInterceptor() {
        return chain -> {

            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            e0 originalRequest = chain.request();
            y headers = originalRequest.l();

            Set<String> names = headers.p();

            y.a headsBuilder = headers.k();
            for (String name : names) {
                headsBuilder.b(name, headers.o(name));
            }
            headsBuilder.b("user_id", uid);
            headsBuilder.b("token", token);
            headsBuilder.b("package_name", App.getInstance().getAppPackageName());
            headsBuilder.b("version", ""+App.getInstance().getVersionCode());
            headsBuilder.b("channel", App.getInstance().getChannel());

            headsBuilder.b("brand", Build.BRAND);
            headsBuilder.b("model", Build.MODEL);
            headsBuilder.b("os_version", Build.VERSION.RELEASE);
            headsBuilder.b("noAes", "1");

            e0.a requestBuilder = originalRequest.i();
            requestBuilder.h(originalRequest.h(), originalRequest.a());
            requestBuilder.p(headsBuilder.c());

            e0 request = requestBuilder.b();
            return chain.a(request);
        };
    }
}
