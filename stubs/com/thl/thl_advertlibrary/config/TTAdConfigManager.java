// Stands in for the ad library's Pangle setup (the Pangle SDK is not served): hands out the stand-in
// TTAdManager, and never needs to ask for permissions.
package com.thl.thl_advertlibrary.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdConfigManager {

    public static TTAdManager init(Context context, String appId) {
        return new TTAdManager();
    }

    public static boolean checkCanRequestPermission(Context context) {
        return false;
    }
}
