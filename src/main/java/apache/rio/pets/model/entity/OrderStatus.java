package apache.rio.pets.model.entity;

/**
 * Names of an order's status: 1 unpaid, 2 paid, 3 shipped.
 */
public class OrderStatus {

    public static String toStatusNameByStatus(int status) {
        switch (status) {
            case 1:
                return "待支付";
            case 2:
                return "已支付";
            case 3:
                return "已发货";
            default:
                return "";
        }
    }
}
