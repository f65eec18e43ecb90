/*
 * Holds a file, a width and height in pixels, a ratio string and a set of int fields. It has only
 * void setters, so values are assigned one statement at a time. It defines no toString, unlike the
 * other request classes here.
 */
package com.ixlato.camera.bean.request;

public class Req_testPhoto {
    /**
     * fair_level is an int here, while Req_setOrder carries a field of the same name as a String.
     */
    public int fair_level;
    public String file;
    /**
     * These int fields default to 0 when never set, so code reading the object cannot tell an
     * omitted value from an explicit 0.
     */
    public int bfsimilarity;
    public int width_px;
    public int height_px;
    public int facepose;
    public int eyegaze;
    public int eyeskew;
    public int shoulderskew;
    public int darkillum;
    public int unbalanceillum;
    /**
     * Kept apart from width_px and height_px; nothing in the class derives one from the others.
     */
    public String ratios;//照片宽高比

    public int getFair_level() {
        return fair_level;
    }

    public void setFair_level(int fair_level) {
        this.fair_level = fair_level;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getBfsimilarity() {
        return bfsimilarity;
    }

    public void setBfsimilarity(int bfsimilarity) {
        this.bfsimilarity = bfsimilarity;
    }

    public int getWidth_px() {
        return width_px;
    }

    public void setWidth_px(int width_px) {
        this.width_px = width_px;
    }

    public int getHeight_px() {
        return height_px;
    }

    public void setHeight_px(int height_px) {
        this.height_px = height_px;
    }

    public int getFacepose() {
        return facepose;
    }

    public void setFacepose(int facepose) {
        this.facepose = facepose;
    }

    public int getEyegaze() {
        return eyegaze;
    }

    public void setEyegaze(int eyegaze) {
        this.eyegaze = eyegaze;
    }

    public int getEyeskew() {
        return eyeskew;
    }

    public void setEyeskew(int eyeskew) {
        this.eyeskew = eyeskew;
    }

    public int getShoulderskew() {
        return shoulderskew;
    }

    public void setShoulderskew(int shoulderskew) {
        this.shoulderskew = shoulderskew;
    }

    public int getDarkillum() {
        return darkillum;
    }

    public void setDarkillum(int darkillum) {
        this.darkillum = darkillum;
    }

    public int getUnbalanceillum() {
        return unbalanceillum;
    }

    public void setUnbalanceillum(int unbalanceillum) {
        this.unbalanceillum = unbalanceillum;
    }

    public String getRatios() {
        return ratios;
    }

    public void setRatios(String ratios) {
        this.ratios = ratios;
    }
}
