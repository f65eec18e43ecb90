package apache.rio.kluas_base.bean.response;

/**
 * Alipay order of /api/vipOrder pay_type=ali: link is the order string handed to the Alipay SDK.
 */
public class Res_ali {

    public String link;

    public String getLink() {
        return link;
    }
}
