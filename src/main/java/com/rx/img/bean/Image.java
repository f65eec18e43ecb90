package com.rx.img.bean;

import java.io.Serializable;

/**
 * One picked image: its MediaStore id, date added, display name and file path.
 */
public class Image implements Serializable {

    public int id;
    public long addTime;
    public String name;
    public String path;

    public Image(int id, long addTime, String name, String path) {
        this.id = id;
        this.addTime = addTime;
        this.name = name;
        this.path = path;
    }
}
