package apache.rio.kluas_third.wx.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * WeChat order of /api/vipOrder pay_type=wx: the fields of the SDK's PayReq. "package" is a
 * Java keyword, so that field is packageValue, named for both JSON parsers the clients use.
 */
public class WxPayBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    @JSONField(name = "package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
