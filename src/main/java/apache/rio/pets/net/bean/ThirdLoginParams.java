/*
 * Carries the fields of a third-party login request: openid, type, device id, nickname and avatar,
 * plus device_type. Every field is public and also has a getter and setter. toString joins the
 * values into a single brace-wrapped, JSON-like text in a fixed order.
 */
package apache.rio.pets.net.bean;

public class ThirdLoginParams {

    public String openid;

    public String type;

    /**
     * Starts at 1 for every new instance and changes only through setDevice_type or direct
     * assignment.
     */
    public int device_type = 1;

    public String device_id;

    public String nickname;

    public String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the text by plain concatenation in the order type, device_type, device_id, openid,
     * nickname, avatar. A null field appears as the four letters null, and quotes inside a value
     * are not altered.
     */
    @Override
    public String toString() {
        return "{\"type\":" + this.type + "\"\"device_type\":" + this.device_type + "\",\"device_id\":\""
                + this.device_id + "\",\"openid\":" + this.openid + "\",\"nickname\":" + this.nickname + "\",\"avatar\":"
                + this.avatar + "\"}";
    }
}
