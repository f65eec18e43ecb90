package apache.rio.kluas_base.bean.response;

import com.google.gson.Gson;

/**
 * Customer service settings from /api/getConfig type=contact, cached as JSON under
 * "customer_info".
 */
public class Res_ServerCustomer {

    public String qq;

    public Res_ServerCustomer() {
    }

    public String getQq() {
        return qq;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
