/*
 * Holds one membership package offer as plain string fields, including its prices and month count,
 * so any arithmetic on them needs parsing by the caller; the class has no toString override.
 */
package apache.rio.kluas_base.bean.response;

public class Res_vipConfig {

    public String config_id;    // string    套餐的id
    public String month;        // string    开通的月份
    public String single_price; // string    购买套餐的单个价钱
    public String title;        // string    套餐名称
    public String price;        // string    套餐价格
    public String origin_price; // string    原价
    public String sub_title;    // string    套餐说明

    /**
     * Only config_id, month and single_price have setters, and each returns this so calls can be
     * chained; title, price, origin_price and sub_title can only be set through their public
     * fields.
     */
    public Res_vipConfig setConfig_id(String config_id) {
        this.config_id = config_id;
        return this;
    }

    public Res_vipConfig setMonth(String month) {
        this.month = month;
        return this;
    }

    public Res_vipConfig setSingle_price(String single_price) {
        this.single_price = single_price;
        return this;
    }

    public String getConfig_id() {
        return config_id;
    }

    public String getMonth() {
        return month;
    }

    public String getSingle_price() {
        return single_price;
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
}
