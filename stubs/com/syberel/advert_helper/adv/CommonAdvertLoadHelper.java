/*
 * Stand-in for the ad helper's loader (the ad SDK and its ad service can't be had here): the service
 * answers "no ad" for every place, so a loop banner shows the caller's default image and an express
 * ad is skipped at once.
 */
package com.syberel.advert_helper.adv;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.stx.xhb.xbanner.XBanner;
import com.thl.thl_advertlibrary.helper.NewTTExpressAdvHelper;

import java.util.Collections;

public class CommonAdvertLoadHelper {

    public static void loadLoopBanner(AppCompatActivity activity, XBanner banner, int defaultImageRes) {
        banner.setBannerData(Collections.singletonList(defaultImageRes));
    }

    public static void showNewExpressAdv(Activity activity, String location, long delayMillis,
                                         NewTTExpressAdvHelper.TTExpressAdvListener listener) {
        showNewExpressAdv(activity, location, listener);
    }

    public static void showNewExpressAdv(Activity activity, String location, NewTTExpressAdvHelper.TTExpressAdvListener listener) {
        if (listener != null) {
            listener.onSkip();
        }
    }
}
