package app.net.api2;

import app.common.App;
import app.common.LoginStore;

import java.nio.charset.Charset;

import k.e0;
import k.y;
import k.z;

public class SignatureInterceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Like plainInterceptor but without brand, model and OS version, marked noAes=1. Identity
     * fields are re-read for every request, so a changed login takes effect on the next call.
     */
    public static z signatureInterceptor() {
        return chain -> {

            String uid = LoginStore.getUserId();
            String token = LoginStore.getToken();

            e0 originalRequest = chain.request();
            y headers = originalRequest.l();

            y.a headsBuilder = headers.k();
            headsBuilder.q(headers.s());
            headsBuilder.g(headers.i());

            headsBuilder.b("user_id", uid);
            headsBuilder.b("token", token);
            headsBuilder.b("package_name", App.getInstance().getAppPackageName());
            headsBuilder.b("version", ""+App.getInstance().getVersionCode());
            headsBuilder.b("channel", App.getInstance().getChannel());
            headsBuilder.b("noAes", "1");

            e0.a requestBuilder = originalRequest.i();
            requestBuilder.h(originalRequest.h(), originalRequest.a());
            requestBuilder.p(headsBuilder.c());

            e0 request = requestBuilder.b();
            return chain.a(request);
        };
    }
}
