package apache.rio.kluas_third.wx.bean;

/**
 * WeChat profile from the sns/userinfo call after an OAuth login.
 */
public class WXUserInfo {

    public String openid;
    public String nickname;
    public String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
