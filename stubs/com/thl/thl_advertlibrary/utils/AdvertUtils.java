/*
 * Stand-in for the ad library's ad configuration lookup: the ad service can't be had here, so no
 * place has an ad configured and every lookup answers "no ad" (null).
 */
package com.thl.thl_advertlibrary.utils;

import com.thl.thl_advertlibrary.network.bean.AdvertModel;

public class AdvertUtils {

    public static AdvertModel searchFirstAdvertByLocation(String location) {
        return null;
    }
}
