/*
 * Carries four request values (package, channel, version and keyword). They are either set one by
 * one through setters after the empty constructor or all at once through the four-argument
 * constructor. toString emits them as a JSON-shaped object whose keys drop the F_ prefix. For
 * example, package "a" and keyword "b" give text that starts {"package":"a" and ends
 * "keyword":"b"}.
 */
package apache.rio.kluas_update.bean;

public class BaikeDetailsParamsBean {
    public String F_package;
    public String F_channel;
    public String F_version;
    public String F_keyword;

    public BaikeDetailsParamsBean() {

    }

    public String getF_channel() {
        return F_channel;
    }

    public String getF_keyword() {
        return F_keyword;
    }

    public String getF_package() {
        return F_package;
    }

    public String getF_version() {
        return F_version;
    }

    public void setF_channel(String f_channel) {
        F_channel = f_channel;
    }

    public void setF_keyword(String f_keyword) {
        F_keyword = f_keyword;
    }

    public void setF_package(String f_package) {
        F_package = f_package;
    }

    public void setF_version(String f_version) {
        F_version = f_version;
    }

    @Override
    public String toString() {
        // Every value is quoted, including unset ones, which print as "null", and values are
        // joined without escaping.
        return "{" +
                "\"package\":\"" +
                F_package +
                '\"' +
                ",\"channel\":\"" +
                F_channel +
                '\"' +
                ",\"version\":\"" +
                F_version +
                '\"' +
                ",\"keyword\":\"" +
                F_keyword +
                '\"' +
                '}';
    }

    /**
     * Arguments follow field order: package, channel, version, keyword.
     */
    public BaikeDetailsParamsBean(String f_package, String f_channel, String f_version, String f_keyword) {
        F_package = f_package;
        F_channel = f_channel;
        F_version = f_version;
        F_keyword = f_keyword;
    }


}
