/*
 * Serializable holder for a name, a value, a sort key and the isPintu flag, exposed through plain
 * getters and setters; being Serializable, instances can be put into a Bundle or Intent whole.
 */
package com.ixlato.camera.bean.watermark;

import java.io.Serializable;

public class WaterClassfyModel implements Serializable {

    public String name;
    public String value;

    //是否是拼图水印 1 是 0 不是
    public int isPintu;
    /**
     * Plain int with no ordering logic here, so callers decide whether lower or higher values come
     * first.
     */
    public int sort;

    public int getIsPintu() {
        return isPintu;
    }

    public void setIsPintu(int isPintu) {
        this.isPintu = isPintu;
    }

    public String getName() {
        return name;
    }
    public void setName(String Name) {
        this.name = Name;
    }

    public String getValue() {
        return value;
    }
    public void setValue(String Value) {
        this.value = Value;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
