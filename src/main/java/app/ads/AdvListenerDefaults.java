/*
 * Holds static no-op handlers for the ad listener's click, show and dismiss events; each accepts
 * the listener and does nothing with it.
 */
package app.ads;

import com.syberel.advert_helper.adv.TTExpressAdvHelper;

/**
 * Default method bodies for {@link TTExpressAdvHelper.TTExpressAdvListener}.
 */
public final class AdvListenerDefaults {

    public static void onAdClicked(TTExpressAdvHelper.TTExpressAdvListener advListener) {
    }

    public static void onAdShow(TTExpressAdvHelper.TTExpressAdvListener advListener) {
    }

    public static void onAdDismiss(TTExpressAdvHelper.TTExpressAdvListener advListener) {
    }
}
