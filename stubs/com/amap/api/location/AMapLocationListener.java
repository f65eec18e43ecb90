/*
 * Stands in for AMap's location SDK (com.amap.api:location; needs a key, its servers and the
 * location device): receives the stand-in client's fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
