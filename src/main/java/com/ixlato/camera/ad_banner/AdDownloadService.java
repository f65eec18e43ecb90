package com.ixlato.camera.ad_banner;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.watermark.data.RequestHelper;
import com.blankj.utilcode.util.ImageUtils;
import app.watermark.report.ReportCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts one download per distinct URL. A URL stays in downloadUrls while its download runs, so
 * repeated start requests for it are ignored until it ends.
 */
public class AdDownloadService extends Service {
    public Context context;
    public List<String> downloadUrls;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        downloadUrls = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdDownloadService", "onDestroy() called");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("downloadUrl");
        // A URL is removed from the list when its download succeeds or fails.
        if (!downloadUrls.contains(url)) {
            startDownload(intent);
            downloadUrls.add(url);
        }
        // Not restarted after process death, which would bring a null intent and no URL.
        return START_NOT_STICKY;
    }

    public final void startDownload(final Intent intent) {
        final String url = intent.getStringExtra("downloadUrl");
        String path;
        // getExternalCacheDir() returns null when shared storage is unavailable, so the app's
        // internal cache directory is used instead.
        if (context.getExternalCacheDir() == null) {
            path = context.getCacheDir().getPath();
        } else {
            path = context.getExternalCacheDir().getPath();
        }
        RequestHelper.downloadFile(url, path, new ReportCallback() {
            @Override
            public void onSuccess(String path) {
                ImageUtils.save2Album(ImageUtils.getBitmap(path), Bitmap.CompressFormat.JPEG);
                // Stopping the service destroys it once no other download runs. The next start
                // request creates a fresh, empty list in onCreate.
                downloadUrls.remove(url);
                if (downloadUrls.isEmpty()) context.stopService(intent);
            }

            @Override
            public void onFailure(int type) {
                downloadUrls.remove(url);
                if (downloadUrls.isEmpty()) context.stopService(intent);
            }

            @Override
            public void onProgress(int percent) {
                // 1 percent signals that the download has started
                if (percent == 1) {
                    Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
