/*
 * Static helpers that read this app's package data from PackageManager through a Context stored by
 * init. init must run first: otherwise the null context throws inside each try block. Every getter
 * catches failures, prints the stack trace and returns its default, null or -1.
 */
package com.app.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

    public static Context appContext;

    public AppInfo() {
    }

    public static String getMetaData(String key) {
        String value = null;
        try {
            PackageManager manager = appContext.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data entries.
            if (info != null && info.metaData != null) {
                Object object = info.metaData.get(key);
                if (object != null) {
                    // Non-string values come back through toString, e.g. an int 5 as "5".
                    value = object.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getAppPackageName() {
        String str = null;
        try {
            PackageInfo pI = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            str = pI.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;

    }

    public static int getVersionCode() {
        int code = -1;
        try {
            PackageInfo pI = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // code stays -1 when the lookup fails.
            code = pI.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;

    }


    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        appContext = context.getApplicationContext();
    }


}
