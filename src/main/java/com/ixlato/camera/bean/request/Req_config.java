/*
 * Holds a chosen configuration's id, display name and size, with chaining setters and a toString
 * that renders them as JSON-shaped text.
 */
package com.ixlato.camera.bean.request;

/**
 * 说明：选定配置
 */

public class Req_config {
    public Integer config_id;
    public String show_name; // 证件名称
    public String size; //证件尺寸

    public Req_config setConfig_id(Integer config_id) {
        this.config_id = config_id;
        return this;
    }

    public Req_config setShow_name(String show_name) {
        this.show_name = show_name;
        return this;
    }

    public Req_config setSize(String size) {
        this.size = size;
        return this;
    }

    public Integer getConfig_id() {
        return config_id;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getSize() {
        return size;
    }

    @Override
    public String toString() {
        // config_id is an Integer and goes in unquoted, so 3 gives "config_id":3 and an unset id
        // gives "config_id":null, while the two strings are always quoted.
        return "{" +
                "\"config_id\":" + config_id +
                ",\"show_name\":\"" + show_name + '\"' +
                ",\"size\":\"" + size + '\"' +
                '}';
    }
}
