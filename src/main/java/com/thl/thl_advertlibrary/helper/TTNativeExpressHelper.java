/*
 * Loads native express ads from the ad SDK for the "flow" advert location and reports the outcome
 * through a listener. The constructor looks up the advert model; showAdvertModel checks it, sets
 * up the SDK manager and ad loader, then showVideo builds the request and loads. Load callbacks
 * end in onSkip, onNetworkError or onAdsData, and are dropped once the activity is gone.
 */
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.thl.thl_advertlibrary.config.TTAdConfigManager;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.util.List;

/**
 * 穿山甲
 */

public class TTNativeExpressHelper {
    public Activity activity;
    public AdvertModel advertModel;
    public TTAdNative mTTAdNative;

    public TTNativeExpressHelper(Activity activity) {
        this.activity = activity;
        advertModel = AdvertUtils.searchFirstAdvertByLocation("flow");
    }

    /**
     * Load callbacks use this so the listener is not called for a dead or closing screen.
     */
    private boolean isDestroy() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * 是否有网络链接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //结果为可能为null，所以进行非空判断
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network gives a null info, which counts as disconnected.
        return ni != null && ni.isConnected();
    }

    /**
     * Needs mTTAdNative and advertModel already set, so it is only reached through
     * showAdvertModel.
     */
    private void showVideo(TTAdVideoListener listener) {
        //step4:创建广告请求参数AdSlot
        int expressViewWidth = 350;
        int expressViewHeight = 0; //高度设置为0,则高度会自适应

        // The code id comes from advert param 1; up to 3 ads are requested at a width of 350.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertModel.getAdvert_param_1())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (isDestroy()) {
                    return;
                }
                // Split by connectivity like an empty result, so the caller is never left waiting.
                if (isNetworkConnected(activity)) {
                    listener.onSkip();
                } else {
                    listener.onNetworkError();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (isDestroy()) {
                    return;
                }
                // A null or empty list is treated like a load error: onSkip when online,
                // onNetworkError when offline.
                if (ads == null || ads.isEmpty()) {
                    if (isNetworkConnected(activity)) {
                        listener.onSkip();
                    } else {
                        listener.onNetworkError();
                    }
                    return;
                }

                // The whole list goes to the caller, which decides how to render the ads.
                listener.onAdsData(ads);

            }
        });
    }

    public void showAdvertModel(TTAdVideoListener listener) {
        // With no model, or a type other than 9, the caller is skipped at once and the SDK is
        // never touched.
        if (advertModel == null || advertModel.getAdvert_type() != 9) {
            listener.onSkip();
            return;
        }

        TTAdManager adManager = TTAdConfigManager.init(activity, advertModel.getAdvert_param_0());
        if (TTAdConfigManager.checkCanRequestPermission(activity)) {
            // init runs a second time here, and its result is used only for the permission
            // request.
            TTAdConfigManager.init(activity, advertModel.getAdvert_param_0()).requestPermissionIfNecessary(activity);
        }
        mTTAdNative = adManager.createAdNative(activity.getApplicationContext());

        showVideo(listener);
    }

    /**
     * A request ends in one of these callbacks, or in none if the activity is gone first.
     */
    public interface TTAdVideoListener {
        void onNetworkError();

        void onSkip();

        void onAdsData(List<TTNativeExpressAd> ads);
    }

}
