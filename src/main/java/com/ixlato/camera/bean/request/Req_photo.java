/*
 * Holds the file, spec id and app key of a photo request as strings, with chaining setters and a
 * JSON-shaped toString.
 */
package com.ixlato.camera.bean.request;

/**
 * 说明：照片列表请求
 */

public class Req_photo {

    public String file;//原始图片地址
    public String spec_id;//证件规格
    public String app_key;

    public String getFile() {
        return file;
    }

    public Req_photo setFile(String file) {
        this.file = file;
        return this;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public Req_photo setSpec_id(String spec_id) {
        this.spec_id = spec_id;
        return this;
    }

    public String getApp_key() {
        return app_key;
    }

    public Req_photo setApp_key(String app_key) {
        this.app_key = app_key;
        return this;
    }

    @Override
    public String toString() {
        // All three values are quoted, so an unset app_key yields "app_key":"null" rather than a
        // JSON null.
        return "{" +
                "\"file\":\"" + file + '\"' +
                ",\"spec_id\":\"" + spec_id + '\"' +
                ",\"app_key\":\"" + app_key + '\"' +
                '}';
    }
}
