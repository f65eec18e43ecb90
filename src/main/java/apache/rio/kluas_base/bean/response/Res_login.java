/*
 * Plain holder the JSON parser fills from the login answer. Its getters only read the fields back.
 * The hand-built toString turns the fields into a JSON object, so a new field must be added both
 * to the field list and to that string.
 */
package apache.rio.kluas_base.bean.response;

/**
 * Answer of /api/login and /api/bindUser. status "2" marks a VIP account.
 */
public class Res_login {

    /**
     * user_id is a primitive long, so it holds 0 until a value is set.
     */
    public long user_id;
    public String nickname;
    public String avatar;
    public String token;
    public String login_type;
    public String status;
    public String order_count;
    public String expire_date;

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getExpire_date() {
        return expire_date;
    }

    @Override
    public String toString() {
        // user_id is written bare as a number and each other field inside double quotes, so a null
        // field comes out as the quoted text "null".
        return "{" +
                "\"user_id\":" + user_id +
                ",\"nickname\":\"" + nickname + '\"' +
                ",\"avatar\":\"" + avatar + '\"' +
                ",\"token\":\"" + token + '\"' +
                ",\"login_type\":\"" + login_type + '\"' +
                ",\"status\":\"" + status + '\"' +
                ",\"order_count\":\"" + order_count + '\"' +
                ",\"expire_date\":\"" + expire_date + '\"' +
                "}";
    }
}
