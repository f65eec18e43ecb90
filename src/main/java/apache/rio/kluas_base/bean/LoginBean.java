/*
 * Holds the signed-in user's profile and converts it to JSON in toString, using keys that match
 * the field names so Gson can read the text back into a LoginBean. updateLogin fills the bean from
 * a login response, and updateUserInfo fills it from a user-info response. Both paths treat an
 * empty value or the literal text "null" as missing, and fall back to the login type "skip". After
 * a round trip through toString and Gson, a null string field comes back as the four-letter string
 * "null".
 */
package apache.rio.kluas_base.bean;

import android.text.TextUtils;

import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.kluas_base.bean.response.Res_login;

import org.json.JSONObject;

public class LoginBean  {

    public String mobile;
    public long uid;
    public String nickname;
    public String avatar;
    public String token;
    public String vipExpireDate;
    public String vipExpireText;
    public String orderCount;

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    /**
     * Serialized under the key "isVip", which matches this field name, so Gson restores it
     * directly.
     */
    public boolean isVip;


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public String getVipExpireText() {
        return vipExpireText;
    }

    public void setVipExpireText(String vipExpireText) {
        this.vipExpireText = vipExpireText;
    }
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    @Override
    public String toString() {
        // Null strings are written as the text "null" in quotes. For example, a fresh bean gives
        // {"uid":0,"mobile":"null",...,"isVip":false,...,"login_type":"null"}. Quotes, backslashes
        // and control characters in the values are escaped.
        return "{" +
                "\"uid\":" + uid +
                ",\"mobile\":" + JSONObject.quote(String.valueOf(mobile)) +
                ",\"nickname\":" + JSONObject.quote(String.valueOf(nickname)) +
                ",\"avatar\":" + JSONObject.quote(String.valueOf(avatar)) +
                ",\"token\":" + JSONObject.quote(String.valueOf(token)) +
                ",\"isVip\":" + isVip +
                ",\"vipExpireDate\":" + JSONObject.quote(String.valueOf(vipExpireDate)) +
                ",\"vipExpireText\":" + JSONObject.quote(String.valueOf(vipExpireText)) +
                ",\"orderCount\":" + JSONObject.quote(String.valueOf(orderCount)) +
                ",\"login_type\":" + JSONObject.quote(String.valueOf(login_type)) +
                "}";
    }
    /**
     * Holds "skip", "qq", "wx" or "mobile" when set by updateUserInfo. When set by updateLogin, it
     * holds the caller's value or "skip".
     */
    public String login_type;
    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    // 辅助方法，根据Res_login更新LoginBean属性
    public void updateLogin(Res_login login, String rs_mobile,String rs_login_type) {
        setUid(login.getUser_id());
        setMobile(rs_mobile);
        setNickname(login.getNickname());
        setAvatar(login.getAvatar());
        setToken(login.getToken());
        // Example: null, "" or "NULL" become "skip", while "wx" is stored unchanged.
        if(TextUtils.isEmpty(rs_login_type)||"null".equalsIgnoreCase(rs_login_type)){
            rs_login_type = "skip";
        }
        setLogin_type(rs_login_type);
    }

    // 辅助方法，根据Res_UserInfo更新LoginBean属性
    public void updateUserInfo(Res_UserInfo userInfo) {
        setAvatar(userInfo.getAvatar());
        // Only the status "2" marks VIP; any other value clears it.
        boolean isVip = "2".equals(userInfo.getStatus());
        setIsVip(isVip);
        // The nickname is taken from the mobile number, then wx, then qq, and finally a fixed
        // prompt text. Example: mobile "" and wx "abc" give "abc". The "null" checks here are
        // case-sensitive, unlike those in getLoginType.
        String nickName = userInfo.getMobile();
        if(TextUtils.isEmpty(nickName)||"null".equals(nickName)){
            nickName = userInfo.getWx();
        }
        if(TextUtils.isEmpty(nickName)||"null".equals(nickName)){
            nickName = userInfo.getQq();
        }
        if(TextUtils.isEmpty(nickName)||"null".equals(nickName)){
            nickName="点击登录";
        }
        setNickname(nickName);
        setVipExpireDate(userInfo.getExpire_date());
        setVipExpireText(userInfo.getExpire_date());
        setOrderCount(userInfo.getOrder_count());
        //1.先判断是否qq有值，再判断wx和mobile
        String rs_login_type = getLoginType(userInfo);
        setLogin_type(rs_login_type);
    }
    private String getLoginType(Res_UserInfo userInfo) {
        // Stays "skip" when qq, wx and mobile are all empty or "null" in any letter case.
        String  loginType="skip";
        if(!TextUtils.isEmpty(userInfo.getQq())
                && !userInfo.getQq().equalsIgnoreCase("null")
                ){
            loginType="qq";
        }else if(!TextUtils.isEmpty(userInfo.getWx())
                && !userInfo.getWx().equalsIgnoreCase("null")){
            loginType="wx";
        }else if(!TextUtils.isEmpty(userInfo.getMobile())
                && !userInfo.getMobile().equalsIgnoreCase("null")){
            loginType="mobile";
        }
        return loginType;
    }
}
