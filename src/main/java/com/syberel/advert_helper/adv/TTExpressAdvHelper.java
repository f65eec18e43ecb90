/*
 * Holds only a listener whose three ad callbacks default to no-ops.
 */
package com.syberel.advert_helper.adv;

/**
 * 信息流广告回调
 */
public class TTExpressAdvHelper {

    public interface TTExpressAdvListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdDismiss() {
        }
    }
}
