/*
 * Carries the detail view of a single order: status, processed photo id, trade number, shown and
 * total money, upload path, spec size and name, background color and creation time. All values are
 * strings as received, and toString turns them into JSON-like text. Every setter returns void, so
 * fields are set one call at a time or assigned directly.
 */
package com.ixlato.camera.bean.response;

public class Res_order_detail {
    public String status;          // string    订单的状态：
                                    // PAY_PRE	待支付
                                    // PAY_ERROR     支付错误
                                    // PAY_SUCCESS	 支付成功
                                    // PROCESS	     处理中
                                    // SUCCESS	     成功
    public String photo_id;        // string    处理过的照片id
    public String trade_no;        // string    关联的订单流水号
    /**
     * show_money has no stated meaning beside total_money; the two are kept as separate strings
     * and both appear in toString.
     */
    public String show_money;      // string
    public String total_money;     // 照片的价钱


    public String img;             // string    上传的原图路径
    public String size;            // string    规格的尺寸，格式：宽*高
    public String color;           // string    底色
    public String show_name;       // string    规格的名称

    public String order_time;   // 订单生成日期


    /**
     * status takes the codes listed on the field, but setStatus stores any string without checking
     * it against them.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getStatus() {
        return status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getColor() {
        return color;
    }

    public String getImg() {
        return img;
    }

    public String getSize() {
        return size;
    }

    public String getShow_name() {
        return show_name;
    }


    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    @Override
    public String toString() {
        // Keys are written in alphabetical order rather than declaration order, and every value is
        // quoted without escaping, so a null field gives "null"; a reader that matches by key is
        // unaffected by the order.
        String s = "{" +
                "\"color\":\"" + color + '\"' +
                ",\"img\":\"" + img + '\"' +
                ",\"order_time\":\"" + order_time + '\"' +
                ",\"photo_id\":\"" + photo_id + '\"' +
                ",\"show_money\":\"" + show_money + '\"' +
                ",\"show_name\":\"" + show_name + '\"' +
                ",\"size\":\"" + size + '\"' +
                ",\"status\":\"" + status + '\"' +
                ",\"total_money\":\"" + total_money + '\"' +
                ",\"trade_no\":\"" + trade_no + '\"' +
                '}';
        return s;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setShow_money(String show_money) {
        this.show_money = show_money;
    }

    public String getShow_money() {
        return show_money;
    }
}
