/*
 * Mutable holder for one QQ profile. Each of its seventeen fields is public and has its own
 * setter, so a parser can fill it either through the fields or through the setters. Readers get
 * only two getters, for nickname and figureurl_qq_1, and read any other field directly.
 */
package apache.rio.kluas_third.qq.bean;

/**
 * QQ profile as returned by the QQ SDK's UserInfo.getUserInfo.
 */
public class QQUserInfo {

    public String city;
    public String province;
    public String gender;
    public String nickname;
    /**
     * is_lost and ret are ints, so they keep the Java default 0 when nothing sets them. The other
     * fields are strings and stay null in that case.
     */
    public int is_lost;
    /**
     * The five figureurl fields are separate strings with no link between them here;
     * getFigureurl_qq_1 exposes only one of them.
     */
    public String figureurl;
    public String figureurl_1;
    public String figureurl_2;
    public String figureurl_qq_1;
    public String figureurl_qq_2;
    public String level;
    public String msg;
    public String vip;
    public int ret;
    public String is_yellow_year_vip;
    public String yellow_vip_level;
    public String is_yellow_vip;

    /**
     * Each setter only assigns its field, with no check or conversion, so a null or empty value is
     * stored as given.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIs_lost(int is_lost) {
        this.is_lost = is_lost;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    /**
     * nickname and figureurl_qq_1 are the only fields with getters; code needing any other field
     * reads the public field.
     */
    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }
}
