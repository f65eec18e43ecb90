/*
 * Carries one order as the server returns it: quantity, spec, background color, uploaded image
 * path, money amounts, status, related photo and trade ids, and creation time. Money values and
 * status stay strings exactly as received, and toString renders every field as JSON-like text.
 * Fields are public, so they can be filled either through setters or by direct assignment.
 */
package com.ixlato.camera.bean.response;

public class Res_order {
    public int amount;             // int    订单购买的数量
    public String color;           // string    底色
    public String img;             // string    上传的原图路径
    public int order_id;           // int    订单id
    public String show_name;       // string    规格的名称
    public String single_money;    // string    订单单人金额
    public String size;            // string    规格的尺寸，格式：宽*高
    /**
     * Stored as a raw string, so a value outside the listed codes is kept as is and is not checked
     * anywhere in this class.
     */
    public String status;          // string    订单的状态：
                                // PAY_PRE	待支付
                                // PAY_ERROR    支付错误
                                // PAY_SUCCESS    支付成功
                                // PROCESS     处理中
                                // SUCCESS     成功
    public String total_money;     // string    订单总价钱
    public String photo_id;       // string    处理图片的id
    public String trade_no;        // string    关联的流水单
    public String order_time;  // 订单生成时间


    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setSingle_money(String single_money) {
        this.single_money = single_money;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public int getAmount() {
        return amount;
    }

    public String getColor() {
        return color;
    }

    public String getImg() {
        return img;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getSingle_money() {
        return single_money;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal_money() {
        return total_money;
    }

    /**
     * setPhoto_id and setOrder_time return this for chaining, while every other setter returns
     * void, so a chain can only continue after these two.
     */
    public Res_order setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
        return this;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public Res_order setOrder_time(String order_time) {
        this.order_time = order_time;
        return this;
    }

    public String getOrder_time() {
        return order_time;
    }

    @Override
    public String toString() {
        // amount and order_id go out as bare numbers and the rest as quoted strings with no
        // escaping, so a null string field becomes the quoted text "null"; keys follow declaration
        // order, so amount 2 and color "blue" start the text as {"amount":2,"color":"blue",...}.
        String s =  "{" +
                "\"amount\":" + amount +
                ",\"color\":\"" + color + '\"' +
                ",\"img\":\"" + img + '\"' +
                ",\"order_id\":" + order_id +
                ",\"show_name\":\"" + show_name + '\"' +
                ",\"single_money\":\"" + single_money + '\"' +
                ",\"size\":\"" + size + '\"' +
                ",\"status\":\"" + status + '\"' +
                ",\"total_money\":\"" + total_money + '\"' +
                ",\"photo_id\":\"" + photo_id + '\"' +
                ",\"trade_no\":\"" + trade_no + '\"' +
                ",\"order_time\":\"" + order_time + '\"' +
                '}';
        return s;
    }
}
