/*
 * Wraps a weather query response: status, info text, info code, an optional forecast and a list of
 * live readings, with isSuccess telling callers whether the payload is usable.
 */
package com.ixlato.camera.bean.weather;

import java.util.List;

public class BaseWeatherModel {

    /**
     * Both checks must pass: status 1 with infocode 10000 is a success, while status 1 with 10001,
     * or status 0 with 10000, is not.
     */
    public boolean isSuccess(){
        return status == 1 && infocode == 10000;

    }
    public int status;
    public String info;
    public int infocode;
    public CastModel forecast;
    /**
     * Null until a setter or a deserializer fills it, so check isSuccess and null before
     * iterating.
     */
    public List<LiveModel> lives;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getInfocode() {
        return infocode;
    }

    public void setInfocode(int infocode) {
        this.infocode = infocode;
    }

    public CastModel getForecast() {
        return forecast;
    }

    public void setForecast(CastModel forecast) {
        this.forecast = forecast;
    }

    public List<LiveModel> getLives() {
        return lives;
    }

    public void setLives(List<LiveModel> lives) {
        this.lives = lives;
    }
}
