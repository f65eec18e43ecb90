/*
 * Describes one photo size spec and, by extending LitePalSupport, can be stored as a LitePal
 * database row; toString renders it as JSON-like text.
 */
package com.ixlato.camera.bean.response;

import org.litepal.crud.LitePalSupport;

public class Res_getConfig extends LitePalSupport {

    public int config_id;      // int    规格的id
    public String show_name;   // string    规格的名称
    public String size;        // string    规格的尺寸，格式：宽*高

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getConfig_id() {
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
        // config_id is written as a bare number, while show_name and size are quoted without
        // escaping, so a null string shows as the quoted text "null".
        String s =  "{" +
                "\"config_id\":" + config_id +
                ",\"show_name\":\"" + show_name + '\"' +
                ",\"size\":\"" + size + '\"' +
                '}';
        return s;
    }
}
