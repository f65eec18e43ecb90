/*
 * Holder the JSON parser fills for one order. The fields keep the server's snake_case key names,
 * so they map without annotations, and only getters are offered.
 */
package apache.rio.pets.model.entity;

/**
 * One order of /api/getOrderInfo: goods, delivery address and money.
 */
public class OrderDetails {

    public String trade_no;
    public String order_time;
    /**
     * order_status holds the codes that OrderStatus.toStatusNameByStatus names. Any code other
     * than 1, 2 or 3 gets an empty name there.
     */
    public int order_status;
    public String contact_user;
    public String mobile;
    public String full_address;
    public String cover;
    public String goods_name;
    public String attr;
    /**
     * amount is an int and stays 0 when the answer leaves it out.
     */
    public int amount;
    /**
     * total_money and postage are kept as separate doubles; this class does not add them together.
     */
    public double total_money;
    public double postage;

    public String getTrade_no() {
        return trade_no;
    }

    public String getOrder_time() {
        return order_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getContact_user() {
        return contact_user;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFull_address() {
        return full_address;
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
