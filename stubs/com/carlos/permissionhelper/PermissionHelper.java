// Stands in for PermissionHelper (com.carlos.permissionhelper, not on Maven Central): asks the
// user for runtime permissions from any screen. Permissions already held answer onGranted at
// once; otherwise a see-through PermissionActivity shows the rationale (HTML text) as a dialog
// when asked to, then Android's own permission request, and reports the answer.
package com.carlos.permissionhelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {
    /** The request PermissionActivity is working on. */
    public static PermissionHelper pending;

    public final List<String> permissions = new ArrayList<>();
    public String rationale;
    public boolean showRationale;
    public PermissionCallback callback;

    public static PermissionHelper with(String... permissions) {
        PermissionHelper helper = new PermissionHelper();
        helper.permissions.addAll(Arrays.asList(permissions));
        return helper;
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
        Context context = Utils.getApp();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finish(true);
            return;
        }
        permissions.retainAll(missing);
        pending = this;
        context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void finish(boolean granted) {
        if (pending == this) {
            pending = null;
        }
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
