/*
 * Holds one forecast entry split into day and night halves, each with weather text, temperature,
 * wind and power, plus date and week labels. Every value, temperatures included, is a String, so
 * callers must parse before comparing or doing arithmetic; for example Integer.parseInt on "25"
 * gives 25, while non-numeric text throws NumberFormatException.
 */
package com.ixlato.camera.bean.weather;

public class CastModel  {

    public String date;
    public String week;
    public String dayweather;
    public String nightweather;
    /**
     * Unset fields stay null, so a read before the entry is filled returns null rather than a
     * number-like default.
     */
    public String daytemp;
    public String nighttemp;
    /**
     * Each day/night pair is set by separate setters, so one half can be filled while the other is
     * still null.
     */
    public String daywind;
    public String nightwind;
    public String daypower;
    public String nightpower;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDayweather() {
        return dayweather;
    }

    public void setDayweather(String dayweather) {
        this.dayweather = dayweather;
    }

    public String getNightweather() {
        return nightweather;
    }

    public void setNightweather(String nightweather) {
        this.nightweather = nightweather;
    }

    public String getDaytemp() {
        return daytemp;
    }

    public void setDaytemp(String daytemp) {
        this.daytemp = daytemp;
    }

    public String getNighttemp() {
        return nighttemp;
    }

    public void setNighttemp(String nighttemp) {
        this.nighttemp = nighttemp;
    }

    public String getDaywind() {
        return daywind;
    }

    public void setDaywind(String daywind) {
        this.daywind = daywind;
    }

    public String getNightwind() {
        return nightwind;
    }

    public void setNightwind(String nightwind) {
        this.nightwind = nightwind;
    }

    public String getDaypower() {
        return daypower;
    }

    public void setDaypower(String daypower) {
        this.daypower = daypower;
    }

    public String getNightpower() {
        return nightpower;
    }

    public void setNightpower(String nightpower) {
        this.nightpower = nightpower;
    }
}
