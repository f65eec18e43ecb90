// Stands in for PermissionHelper (com.carlos.permissionhelper, not on Maven Central): asks the
// user for runtime permissions from any screen, handing on to utilcode's PermissionUtils. When
// asked to, the rationale (HTML text) shows as a dialog before Android's own permission request.
package com.carlos.permissionhelper;

import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class PermissionHelper {

    public final String[] permissions;
    public String rationale;
    public boolean showRationale;
    public PermissionCallback callback;

    public PermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionHelper with(String... permissions) {
        return new PermissionHelper(permissions);
    }

    public PermissionHelper setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionHelper setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }

    public PermissionHelper setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils request = PermissionUtils.permission(permissions);
        if (showRationale && rationale != null) {
            request.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(Html.fromHtml(rationale))
                    .setCancelable(false)
                    .setPositiveButton("去授权", (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton("取消", (dialog, which) -> shouldRequest.start(false))
                    .show());
        }
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (callback != null) callback.onDenied();
            }
        }).request();
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
