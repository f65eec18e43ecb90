/*
 * Stand-in for the ad library's build config (the library can't be had here): the channel from the
 * manifest's UMENG_CHANNEL meta-data and utilcode's unique device id.
 */
package com.thl.thl_advertlibrary.config;

import android.content.Context;

import com.app.common.util.AppInfo;
import com.blankj.utilcode.util.DeviceUtils;

public class AppBuildConfig {

    private static final AppBuildConfig INSTANCE = new AppBuildConfig();

    public static AppBuildConfig getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return AppInfo.getMetaData("UMENG_CHANNEL");
    }

    public String getCustomDeviceID(Context context) {
        return DeviceUtils.getUniqueDeviceId();
    }
}
