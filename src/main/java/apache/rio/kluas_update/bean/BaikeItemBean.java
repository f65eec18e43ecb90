/*
 * Holds one item record as public fields with getters and setters: an id, two class fields, title,
 * content, sort code, enabled mark, description, and create and modify dates. F_SortCode and
 * EnabledMark are ints, and all other fields, the dates included, are strings. toString joins
 * every field into brace-wrapped key:value text in declaration order.
 */
package apache.rio.kluas_update.bean;

public class BaikeItemBean {

    public String F_Id;
    public String F_Class1;
    public String F_Class2;
    public String F_Title;
    public String F_Content;
    public int F_SortCode;
    public int EnabledMark;
    public String F_Description;
    public String F_CreateDate;
    public String F_ModifyDate;

    /**
     * The empty constructor starts both ints at 0 and all eight strings at null, so each field
     * must be set before it carries data.
     */
    public BaikeItemBean() {
    }

    public int getEnabledMark() {
        return EnabledMark;
    }

    public String getF_Class1() {
        return F_Class1;
    }

    public String getF_Class2() {
        return F_Class2;
    }

    public String getF_Content() {
        return F_Content;
    }

    public String getF_CreateDate() {
        return F_CreateDate;
    }

    public String getF_Description() {
        return F_Description;
    }

    public String getF_Id() {
        return F_Id;
    }

    public String getF_ModifyDate() {
        return F_ModifyDate;
    }

    public int getF_SortCode() {
        return F_SortCode;
    }

    public String getF_Title() {
        return F_Title;
    }

    public void setEnabledMark(int enabledMark) {
        EnabledMark = enabledMark;
    }

    public void setF_Class1(String f_Class1) {
        F_Class1 = f_Class1;
    }

    public void setF_Class2(String f_Class2) {
        F_Class2 = f_Class2;
    }

    public void setF_Content(String f_Content) {
        F_Content = f_Content;
    }

    public void setF_CreateDate(String f_CreateDate) {
        F_CreateDate = f_CreateDate;
    }

    public void setF_Description(String f_Description) {
        F_Description = f_Description;
    }

    public void setF_Id(String f_Id) {
        F_Id = f_Id;
    }

    public void setF_ModifyDate(String f_ModifyDate) {
        F_ModifyDate = f_ModifyDate;
    }

    public void setF_SortCode(int f_SortCode) {
        F_SortCode = f_SortCode;
    }

    public void setF_Title(String f_Title) {
        F_Title = f_Title;
    }

    @Override
    public String toString() {
        // Concatenates each key and value in declaration order with no escaping. A null string
        // field prints as the word null, and the two int fields print as digits, so F_SortCode 3
        // contributes "F_SortCode":3 followed by the literal pieces shown. The quoting around each
        // value comes only from the literal pieces here, so a change to a field means editing both
        // the key piece and the quote pieces next to it.
        return "{" +
                "\"F_Id\":" +
                F_Id +
                ",\"F_Class1\":\"" +
                F_Class1 +
                '\"' +
                ",\"F_Class2\":\"" +
                F_Class2 +
                '\"' +
                ",\"F_Title\":\"" +
                F_Title +
                '\"' +
                ",\"F_Content\":\"" +
                F_Content +
                '\"' +
                ",\"F_SortCode\":" +
                F_SortCode +
                "\"" +
                ",\"EnabledMark\":" +
                EnabledMark +
                "\"" +
                ",\"F_Description\":" +
                F_Description +
                '\"' +
                ",\"F_CreateDate\":" +
                F_CreateDate +
                '\"' +
                ",\"F_ModifyDate\":" +
                F_ModifyDate +
                "\"" +
                '}';
    }
}
