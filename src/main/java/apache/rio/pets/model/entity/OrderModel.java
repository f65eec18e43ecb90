/*
 * Has the same names and types as the matching fields of OrderDetails, so the same JSON keys fill
 * both. It leaves out order_time, contact_user, mobile and full_address.
 */
package apache.rio.pets.model.entity;

/**
 * One row of an order list: the goods and money of an order, without its address.
 */
public class OrderModel {

    public String trade_no;
    /**
     * Uses the same status codes as OrderDetails; OrderStatus.toStatusNameByStatus gives their
     * names.
     */
    public int order_status;
    public String cover;
    public String goods_name;
    public String attr;
    public int amount;
    /**
     * Money fields are doubles kept apart from postage, as in OrderDetails.
     */
    public double total_money;
    public double postage;

    public String getTrade_no() {
        return trade_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getCover() {
        return cover;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAttr() {
        return attr;
    }

    public int getAmount() {
        return amount;
    }

    public double getTotal_money() {
        return total_money;
    }

    public double getPostage() {
        return postage;
    }
}
