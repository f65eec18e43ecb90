/*
 * Stands in for AMap's location SDK (com.amap.api:location; needs a key, its servers and the
 * location device). startLocation reports, on the main thread, the position held in the static
 * settings below (a launcher or test may change them before the screen starts).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static double latitude = 39.9087;
    public static double longitude = 116.3975;
    public static String cityCode = "010";
    public static String adCode = "110101";
    public static String district = "东城区";
    public static String street = "东长安街";
    public static String streetNum = "";
    public static String address = "北京市东城区东长安街";
    public static String poiName = "天安门广场";

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation(0, latitude, longitude, cityCode, adCode, district,
                street, streetNum, address, poiName, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    /** Stops locating and releases the client: no report reaches the listener after this. */
    public void onDestroy() {
        listener = null;
    }
}
