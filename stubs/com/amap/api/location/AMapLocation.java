/*
 * Stands in for AMap's location SDK (com.amap.api:location): one position fix as
 * AMapLocationClient reports it.
 */
package com.amap.api.location;

/**
 * Every value is fixed once by this stub's constructor; AMap's class also has setters for them.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String cityCode;
    private final String adCode;
    private final String district;
    private final String street;
    private final String streetNum;
    private final String address;
    private final String poiName;
    private final String aoiName;

    public AMapLocation(int errorCode, double latitude, double longitude, String cityCode, String adCode,
                        String district, String street, String streetNum, String address,
                        String poiName, String aoiName) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
        this.address = address;
        this.poiName = poiName;
        this.aoiName = aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
