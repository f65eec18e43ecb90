package apache.rio.kluas_base.bean.response;

/**
 * Plain holder for user profile fields; any field never set stays null.
 */
public class Res_UserInfo {

    public String avatar;     // string    头像
    public String mobile;     // string    手机号
    public String nickname;   // string    昵称
    public String qq;         // string    qq
    public String wx;         // string    微信号
    public String status;     // string    会员状态，"2" 为 VIP
    public String expire_date;// string    会员到期日期
    public String order_count;// string    订单数

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQq() {
        return qq;
    }

    public String getWx() {
        return wx;
    }

    public String getStatus() {
        return status;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getOrder_count() {
        return order_count;
    }

    /**
     * The only setter here that returns this, so only mobile can start a chain.
     */
    public Res_UserInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public String toString() {
        // Values are inserted without escaping, and a null field appears as the quoted text
        // "null". mobile comes after wx, not in declaration order.
        String s =  "{" +
                "\"avatar\":\"" + avatar + '\"' +
                ",\"nickname\":\"" + nickname + '\"' +
                ",\"qq\":\"" + qq + '\"' +
                ",\"wx\":\"" + wx + '\"' +
                ",\"mobile\":\"" + mobile + '\"' +
                ",\"status\":\"" + status + '\"' +
                ",\"expire_date\":\"" + expire_date + '\"' +
                ",\"order_count\":\"" + order_count + '\"' +
                "}";
        return s;
    }
}
