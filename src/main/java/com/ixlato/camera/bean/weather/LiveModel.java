package com.ixlato.camera.bean.weather;

/**
 * One live weather entry of the weather answer (the "lives" list): the weather text and the
 * temperature in °C, both as text.
 */
public class LiveModel {

    public String weather;
    public String temperature;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
