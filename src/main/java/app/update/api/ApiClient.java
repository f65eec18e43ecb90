package app.update.api;

import android.os.Handler;
import android.os.Looper;

import app.common.library.net.retrofit.download.DownloadCallback;
import app.common.library.net.retrofit.download.ProgressInterceptor;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads of the update module.
 */
public class ApiClient {

    /**
     * Saves url into dir under the url's last path part. onProgress runs on the download thread,
     * onSuccess and onFailure on the main thread.
     */
    public static void downloadFile(String url, String dir, DownloadCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor(callback)).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir + url.substring(url.lastIndexOf("/")));
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(r.body().source());
                    }
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }
}
