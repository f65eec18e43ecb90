package com.common.widget.recyclerview.model.entity;

import android.widget.Checkable;

/**
 * A VIP plan as a row of VipActivity's plan list. Checkable, so SelectableAdapter can select it.
 */
public class Brand implements Checkable {

    public String config_id;
    public String title;
    public String price;
    public String origin_price;
    public String sub_title;
    public boolean checked;

    public Brand(String config_id, String title, String price, String origin_price, String sub_title) {
        this.config_id = config_id;
        this.title = title;
        this.price = price;
        this.origin_price = origin_price;
        this.sub_title = sub_title;
    }

    public String getConfig_id() {
        return config_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getSub_title() {
        return sub_title;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        checked = !checked;
    }
}
