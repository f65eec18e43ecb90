/*
 * Stand-in for the ad library's ad configuration entry (the ad service can't be had here).
 */
package com.thl.thl_advertlibrary.network.bean;

public class AdvertModel {

    private int advert_type;
    private String advert_param_0;
    private String advert_param_1;

    public int getAdvert_type() {
        return advert_type;
    }

    public String getAdvert_param_0() {
        return advert_param_0;
    }

    public String getAdvert_param_1() {
        return advert_param_1;
    }
}
