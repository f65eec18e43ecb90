package com.ixlato.camera.bean.response;

/**
 * Plain holder for user profile fields; any field never set stays null.
 */
public class Res_UserInfo {

    public String avatar;     // string    头像
    public String mobile;     // string    手机号
    public String nickname;   // string    昵称
    public String qq;         // string    qq
    public String wx;         // string    微信号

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
        // "null". mobile is written last, not in declaration order.
        String s =  "{" +
                "\"avatar\":\"" + avatar + '\"' +
                ",\"nickname\":\"" + nickname + '\"' +
                ",\"qq\":\"" + qq + '\"' +
                ",\"wx\":\"" + wx + '\"' +
                ",\"mobile\":\"" + mobile + '\"' +
                "}";
        return s;
    }
}
