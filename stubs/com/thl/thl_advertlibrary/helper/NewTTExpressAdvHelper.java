/*
 * Stand-in for the ad library's express-ad helper: only the listener its callers implement.
 */
package com.thl.thl_advertlibrary.helper;

public class NewTTExpressAdvHelper {

    public interface TTExpressAdvListener {
        void onNetworkError();

        void onSkip();
    }
}
