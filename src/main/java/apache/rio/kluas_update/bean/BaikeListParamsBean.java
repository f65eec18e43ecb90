/*
 * Bundles list-request values (package, channel, version, keyword, a first-level class, page
 * number and row count). They are set through setters or the seven-argument constructor. toString
 * emits a JSON-shaped object with the F_ prefix dropped from each key, quoting the five strings
 * and leaving page and rows as bare numbers.
 */
package apache.rio.kluas_update.bean;

public class BaikeListParamsBean {

    public String F_package;
    public String F_channel;
    public String F_version;
    public String F_keyword;
    public String F_class1;
    public int F_page;
    public  int F_rows ;


    /**
     * Leaves F_page and F_rows at 0 and the strings null, so an unfilled instance prints
     * "page":0,"rows":0 and "null" for each string.
     */
    public BaikeListParamsBean() {
    }

    public String getF_channel() {
        return F_channel;
    }

    public String getF_class1() {
        return F_class1;
    }

    public String getF_keyword() {
        return F_keyword;
    }

    public String getF_package() {
        return F_package;
    }

    public int getF_page() {
        return F_page;
    }

    public int getF_rows() {
        return F_rows;
    }

    public String getF_version() {
        return F_version;
    }

    public void setF_channel(String f_channel) {
        F_channel = f_channel;
    }

    public void setF_class1(String f_class1) {
        F_class1 = f_class1;
    }

    public void setF_keyword(String f_keyword) {
        F_keyword = f_keyword;
    }

    public void setF_package(String f_package) {
        F_package = f_package;
    }

    public void setF_page(int f_page) {
        F_page = f_page;
    }

    public void setF_rows(int f_rows) {
        F_rows = f_rows;
    }

    public void setF_version(String f_version) {
        F_version = f_version;
    }


    @Override
    public String toString() {
        // For example, package "p", page 2 and rows 20 give text that starts {"package":"p" and
        // ends ,"page":2,"rows":20}. Values are not escaped.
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
                ",\"class1\":\"" +
                F_class1 +
                '\"' +
                ",\"page\":" +
                F_page +
                ",\"rows\":" +
                F_rows +
                '}';
    }

    /**
     * Arguments follow field order, with the two ints last: page, then rows.
     */
    public BaikeListParamsBean(String f_package, String f_channel, String f_version, String f_keyword, String f_class1, int f_page, int f_rows) {
        F_package = f_package;
        F_channel = f_channel;
        F_version = f_version;
        F_keyword = f_keyword;
        F_class1 = f_class1;
        F_page = f_page;
        F_rows = f_rows;
    }
}
