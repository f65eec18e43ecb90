/*
 * Stand-in for the ad library's build config (the library can't be had here): the channel from the
 * manifest's UMENG_CHANNEL meta-data and a device id made once and kept in preferences.
 */
package com.thl.thl_advertlibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.common.util.AppInfo;

import java.util.UUID;

public class AppBuildConfig {

    private static final AppBuildConfig INSTANCE = new AppBuildConfig();

    public static AppBuildConfig getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return AppInfo.getMetaData("UMENG_CHANNEL");
    }

    public String getCustomDeviceID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("app_build_config", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
