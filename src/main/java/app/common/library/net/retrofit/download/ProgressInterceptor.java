/*
 * An OkHttp interceptor that swaps each response body for a ProgressBody. ProgressBody wraps the
 * original source in a ForwardingSource that counts the bytes read and reports
 * read*100/contentLength on every read. Progress therefore arrives only as the body is consumed,
 * on the thread doing the reading.
 */
package app.common.library.net.retrofit.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports to the callback, in percent of the content length, how much of a response body has been
 * read.
 */
public class ProgressInterceptor implements Interceptor {

    public final DownloadCallback callback;

    public ProgressInterceptor(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body, such as one with no content, is passed through unchanged.
        if (body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(body)).build();
    }

    public class ProgressBody extends ResponseBody {
        public final ResponseBody body;
        public BufferedSource source;

        public ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and cached, so the running count in read carries across
            // every read of the body.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        // -1 marks the end of the stream and is not added to the count.
                        if (n != -1) {
                            read += n;
                        }
                        // contentLength is -1 when the size is unknown, and then no progress is
                        // reported. For example, 512 of 2048 bytes read reports 25.
                        if (total > 0) {
                            // The final read that returns -1 reports the last percentage once
                            // more.
                            callback.onProgress((int) (read * 100 / total));
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
