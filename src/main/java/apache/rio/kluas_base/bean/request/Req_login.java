/*
 * Carries the fields of a login request as public strings. Each field has a getter and a setter
 * that returns the same instance, so calls can chain, as in new
 * Req_login().setCode(c).setAccount(a). toString turns the current field values into JSON-shaped
 * text by plain concatenation.
 */
package apache.rio.kluas_base.bean.request;

public class Req_login {
    public String code;// 登录类型
    public String account;// 微信Openid
    public String avatar;// 图片路径
    public String nickname;// 昵称
    public String mobile;// 手机号
    public String device_type;// 设备类型
    public String device_id;// 设备id

    public Req_login() {
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns this rather than void so a whole request can be filled in one expression; every
     * other setter here follows the same pattern.
     */
    public Req_login setCode(String code) {
        this.code = code;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public Req_login setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public Req_login setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public Req_login setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public Req_login setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getDevice_type() {
        return device_type;
    }

    public Req_login setDevice_type(String device_type) {
        this.device_type = device_type;
        return this;
    }

    public String getDevice_id() {
        return device_id;
    }

    public Req_login setDevice_id(String device_id) {
        this.device_id = device_id;
        return this;
    }

    @Override
    public String toString() {
        // Every field is written inside double quotes, so an unset field appears as the text
        // "null", for example {"code":"null",...}, and not as a JSON null.
        return "{" +
                "\"code\":\"" + code + '\"' +
                ",\"account\":\"" + account + '\"' +
                ",\"avatar\":\"" + avatar + '\"' +
                ",\"nickname\":\"" + nickname + '\"' +
                ",\"mobile\":\"" + mobile + '\"' +
                ",\"device_type\":\"" + device_type + '\"' +
                ",\"device_id\":\"" + device_id + '\"' +
                '}';
    }
}
