/*
 * Shows a pending app version and its description, then obtains the package file and hands it to
 * the installer. initData reads the Version, Description, AppUrl and md5 extras into views and
 * fields. Once the storage and phone-state permissions are granted, checkAndDownload reuses a
 * cached file whose MD5 matches, or deletes it and downloads afresh through ApiClient, with the
 * progress bar updating as data arrives. A download error, an MD5 mismatch, a refused install or a
 * denied permission closes the screen. A started install sets installPending so that the next
 * onResume closes the screen too.
 */
package apache.rio.kluas_update.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.kluas_update.R;

import app.common.library.net.retrofit.download.DownloadCallback;
import app.update.api.ApiClient;
import app.install.ApkUtils;
import app.install.AppKeys;

import java.io.File;
import java.util.List;

public class DownloadActivity extends BaseActivity {
    public static final String TAG = DownloadActivity.class.getSimpleName();
    public ProgressBar progressBar;
    public String appUrl;
    public TextView tvVersion;
    public TextView tvDescription;
    public TextView tvNotify;
    public TextView tvProgress;
    public String md5;
    public Context context;

    /**
     * Set to true only after the installer accepted the file, and reset in onResume once the
     * screen is finished.
     */
    public boolean installPending = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvNotify = findViewById(R.id.it_notify);
        tvProgress = findViewById(R.id.it_progress);
        tvVersion = findViewById(R.id.it_verison);
        tvDescription = findViewById(R.id.it_dec);
        progressBar = findViewById(R.id.it_progressbar);
        // Kept for the cache-directory and install calls, which run later from the permission and
        // download callbacks.
        context = this;
        tvNotify.setText("正在检查应用更新...");
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // The bar stays hidden until the first progress callback makes it visible.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_download;
    }

    @Override
    public void initData() {
        // This writes into tvVersion and tvDescription, so the views found in initView must exist
        // before this runs.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                String version = bundle.getString("Version");
                String description = bundle.getString("Description");
                String appUrl = bundle.getString("AppUrl");
                // Keys are case-sensitive: the hash is read from lowercase "md5" while the others
                // are capitalised. A missing key yields null.
                md5 = bundle.getString("md5");
                tvVersion.setText(version);
                tvDescription.setText(description);
                // appUrl must be non-null before checkAndDownload runs, because that method cuts
                // it at its last slash.
                this.appUrl = appUrl;
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    }

    @Override
    public void onPermissionsDenied(List<String> failPermissions) {
        super.onPermissionsDenied(failPermissions);
        // Any denied permission closes the screen without checking or downloading.
        finish();
    }

    @Override
    public void onPermissionsGranted() {
        super.onPermissionsGranted();
        checkAndDownload();
    }

    /**
     * Builds the target path from the cache directory plus the URL's last path segment, keeping
     * the slash. For example, the directory /cache and a URL ending in /app.apk give
     * /cache/app.apk. A URL with no slash makes lastIndexOf return -1, and substring then throws.
     */
    public final void checkAndDownload() {
        String dir;
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is the fallback.
        if (context.getExternalCacheDir() == null) {
            dir = context.getCacheDir().getPath();
        } else {
            dir = context.getExternalCacheDir().getPath();
        }
        File file = new File(dir + appUrl.substring(appUrl.lastIndexOf("/")));
        String filepath = dir + appUrl.substring(appUrl.lastIndexOf("/"));
        Log.d(TAG, "download file path :" + filepath);
        Log.d(TAG, "download file dir :" + dir);
        Log.d(TAG, "download file md5 :" + md5);
        // An existing file is reused only when its MD5 matches the expected hash. Otherwise it is
        // removed first, so the download does not meet a stale file of the same name.
        if (file.exists() && ApkUtils.checkMd5(file, md5)) {
            Log.d(TAG, "go tryInstallAPk");
            installApk(filepath);
        } else {
            if (file.exists()) {
                file.delete();
            }
            downloadApk(dir);
        }
    }

    /**
     * Opens the page registered under AppKeys.mainPageKey through launchAction, which also
     * finishes this screen.
     */
    private void startActivity() {
        launchAction(AppKeys.mainPageKey);
    }

    /**
     * 按给定 action 启动页面，然后关闭当前页面
     *
     * @param action 目标 action
     */
    public void launchAction(String action) {
        Log.d(TAG, "this pkg ;" + this.getPackageName());
        // This is an implicit intent resolved by the action string, started in a new task with
        // CLEAR_TOP. If no activity handles the action, the exception is logged and the screen
        // still finishes.
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

    public final void downloadApk(String dir) {
        // The file lands in dir, and onSuccess receives its File. onProgress posts its view
        // changes through runOnUiThread, so progress updates always reach the views on the main
        // thread.
        ApiClient.downloadFile(appUrl, dir, new DownloadCallback() {
            @Override
            public void onFailure(Throwable error) {
                Log.e(TAG, "download error :" + error);
                Log.d(TAG, "download error,url :" + appUrl);
                finish();
            }

            @Override
            public void onProgress(int progress) {
                runOnUiThread(() -> {
                    tvProgress.setText(progress + "%");
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                });

            }

            @Override
            public void onSuccess(File file) {
                String filepath = file.getPath();
                Log.d(TAG, "download success !");
                tvProgress.setText("下载完成!");
                // The downloaded file is checked by path against md5 before installing. On a
                // mismatch the screen closes and leaves the file in place, and the next
                // checkAndDownload deletes it because its hash fails.
                if (ApkUtils.checkFileMd5(filepath, md5)) {
                    installApk(filepath);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * If ApkUtils.installApk returns false, the screen closes. If it returns true, the install is
     * marked pending so that returning to this screen closes it.
     */
    public final void installApk(String filepath) {
        if (!ApkUtils.installApk(context, filepath)) {
            Log.e(TAG, "install failed !");
            finish();
        } else {
            installPending = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Returning here after the installer was shown ends this screen. The flag is reset so that
        // a later resume does not finish the screen again.
        if (installPending) {
            finish();
            installPending = false;
        }
    }
}
