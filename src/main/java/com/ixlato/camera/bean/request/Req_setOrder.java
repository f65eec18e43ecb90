/*
 * Holds the photo code, config id and clarity level of a make-photo request as strings, with
 * chaining setters and a JSON-shaped toString.
 */
package com.ixlato.camera.bean.request;

/**
 * 说明：制作照片
 */

public class Req_setOrder {
    public String photo;// 照片识别码
    public String config_id;// 证件ID
    public String fair_level;// 原图清晰度


    public String getPhoto() {
        return photo;
    }

    public Req_setOrder setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public String getConfig_id() {
        return config_id;
    }

    public Req_setOrder setConfig_id(String config_id) {
        this.config_id = config_id;
        return this;
    }

    public String getFair_level() {
        return fair_level;
    }

    public Req_setOrder setFair_level(String fair_level) {
        this.fair_level = fair_level;
        return this;
    }

    @Override
    public String toString() {
        // config_id is a String here and is quoted, so "5" renders as "config_id":"5", unlike the
        // unquoted Integer in Req_config.
        return "{" +
                "\"photo\":\"" + photo + '\"' +
                ",\"config_id\":\"" + config_id + '\"' +
                ",\"fair_level\":\"" + fair_level + '\"' +
                '}';
    }
}
