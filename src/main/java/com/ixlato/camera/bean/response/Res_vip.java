/*
 * Holds VIP validity status and expiry date as strings, with chaining setters and a toString that
 * quotes both values, so an unset field shows as "null".
 */
package com.ixlato.camera.bean.response;

public class Res_vip {

    /**
     * Kept as the raw string; nothing in this class checks that it is Y or N.
     */
    public String status;          // string    状态,Y-账号在有效期内，N-账号不在有效期内
    public String vip_expire_date; // string    VIP会员到期时间;


    public Res_vip setStatus(String status) {
        this.status = status;
        return this;
    }

    public Res_vip setVip_expire_date(String vip_expire_date) {
        this.vip_expire_date = vip_expire_date;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public String getVip_expire_date() {
        return vip_expire_date;
    }

    @Override
    public String toString() {
        String s =  "{" +
                "\"status\":\"" + status + '\"' +
                ",\"vip_expire_date\":\"" + vip_expire_date + '\"' +
                '}';
        return s;
    }
}
