// Stands in for okhttputils (com.zhy.http.okhttp, not served): a GET whose reply a FileCallBack
// saves to a file, handed on to OkHttp; the callback runs on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    public static final OkHttpClient client = new OkHttpClient();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        public String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {
        public final Request request;

        public RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final FileCallBack callback) {
            // Every callback here gets id 0 and is never sent onAfter; okhttputils passes the id
            // set with the builder's id() and calls onAfter after onResponse or onError.
            callback.onBefore(request, 0);
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(() -> callback.onError(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, code " + response.code());
                        }
                        File file = callback.saveFile(response);
                        handler.post(() -> callback.onResponse(file, 0));
                    } catch (Exception e) {
                        handler.post(() -> callback.onError(call, e, 0));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
