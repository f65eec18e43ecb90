/*
 * Holds a payment request's type and two Integer ids, with chaining setters and a toString that
 * produces JSON-shaped text.
 */
package com.ixlato.camera.bean.request;

public class Req_payOrder {
    public String pay_type; //支付类型
    public Integer order_id;  //订单支付ID
    public Integer photo_id;


    public Integer getPhoto_id() {
        return photo_id;
    }

    public Req_payOrder setPhoto_id(Integer photo_id) {
        this.photo_id = photo_id;
        return this;
    }

    public String getPay_type() {
        return pay_type;
    }

    public Req_payOrder setPay_type(String pay_type) {
        this.pay_type = pay_type;
        return this;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public Req_payOrder setOrder_id(Integer order_id) {
        this.order_id = order_id;
        return this;
    }

    @Override
    public String toString() {
        // Only pay_type is quoted; an order_id of 12 and an unset photo_id render as
        // "order_id":12,"photo_id":null, since Integer values concatenate as bare text.
        return "{" +
                "\"pay_type\":\"" + pay_type + '\"' +
                ",\"order_id\":" + order_id +
                ",\"photo_id\":" + photo_id +
                '}';
    }
}
