package app.common.library.net.retrofit.download;

import java.io.File;

/**
 * Progress and result of one file download (WatermarkRepository.downloadWatermark). onProgress
 * runs on the download thread, onSuccess and onFailure on the main thread.
 */
public interface DownloadCallback {

    void onProgress(int percent);

    void onSuccess(File file);

    default void onFailure(Throwable e) {
    }
}
