/*
 * Carries one item from a search result: the item's own data (title, ids, prices, sales volume,
 * picture, link, seller nick) and the coupon and commission data tied to it. Every field is public
 * and also has a getter and setter, so reads and writes through either path reach the same value.
 * Prices, fees, counts, rates and times are held as text, so a missing value is null rather than
 * zero, and any arithmetic needs a parse first. The class is Serializable with no declared
 * serialVersionUID, so Java computes one from the class shape, and adding, removing or retyping a
 * field changes it.
 */
package apache.rio.pets.bean;

import java.io.Serializable;

public class TbkSearchBean implements Serializable {
    public String title;

    /**
     * Item fields. reserve_price and zk_final_price are text, so they must be compared as parsed
     * numbers: as strings, "12.5" sorts below "9.9".
     */
    public String commission_type;
    public String category_name;
    /**
     * num_iid and item_id are separate longs, and either one left unset reads as 0, so 0 cannot be
     * told apart from a missing id.
     */
    public long num_iid;
    /**
     * This is a primitive boolean, so it reads false when it was never set.
     */
    public boolean include_dxjh;
    /**
     * This is a primitive long, so it reads 0 when no value was given.
     */
    public long volume;
    public String pict_url;
    public String reserve_price;
    public String zk_final_price;
    public String item_url;
    public String real_post_fee;
    public String item_description;
    public String nick;

    /**
     * Coupon and commission fields. coupon_remain_count and coupon_total_count are strings, so
     * checking whether any coupons remain means handling null first and then parsing.
     */
    public String category_id;
    public String coupon_remain_count;
    public String coupon_total_count;
    public long item_id;
    public String coupon_click_url;
    public String coupon_amount;
    public String commission_rate;
    public String coupon_end_time;
    public String coupon_info;
    public String coupon_start_fee;
    public String coupon_start_time;
    public String coupon_id;
    public String coupon_share_url;

    public String getCommission_type() {
        return commission_type;
    }

    public void setCommission_type(String commission_type) {
        this.commission_type = commission_type;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public long getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    /**
     * The boolean getter uses the is-prefix, so bean-style introspection sees the property as
     * include_dxjh.
     */
    public boolean isInclude_dxjh() {
        return include_dxjh;
    }

    public void setInclude_dxjh(boolean include_dxjh) {
        this.include_dxjh = include_dxjh;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public String getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public void setCoupon_start_fee(String coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    /**
     * Postage is kept as text like the prices, so null means the value was never set, not that
     * postage is zero.
     */
    public String getReal_post_fee() {
        return real_post_fee;
    }

    public void setReal_post_fee(String real_post_fee) {
        this.real_post_fee = real_post_fee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_description() {
        return item_description;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
