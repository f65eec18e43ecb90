// Part of the PermissionHelper stand-in (com.carlos.permissionhelper, not on Maven Central): the
// see-through screen that shows the rationale dialog and Android's permission request.
package com.carlos.permissionhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;

public class PermissionActivity extends Activity {
    public PermissionHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PermissionHelper.pending;
        if (helper == null) {
            finish();
            return;
        }
        if (helper.showRationale && helper.rationale != null) {
            new AlertDialog.Builder(this)
                    .setMessage(Html.fromHtml(helper.rationale))
                    .setCancelable(false)
                    .setPositiveButton("去授权", (dialog, which) -> requestPermissions())
                    .setNegativeButton("取消", (dialog, which) -> answer(false))
                    .show();
        } else {
            requestPermissions();
        }
    }

    public final void requestPermissions() {
        requestPermissions(helper.permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted);
    }

    public final void answer(boolean granted) {
        finish();
        helper.finish(granted);
    }
}
