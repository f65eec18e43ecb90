/*
 * Pairs a template id with two local URL strings, one for the demo file and one for the mark file,
 * and prints them as a JSON-like object.
 */
package com.ixlato.camera.bean.watermark;

public class WaterLocalModel {

    public String F_TempletId;
    public String F_DemoFileLocalUrl;
    public String F_MarkFileLocalUrl;

    public String getF_DemoFileLocalUrl() {
        return F_DemoFileLocalUrl;
    }

    public void setF_DemoFileLocalUrl(String F_DemoFileLocalUrl) {
        this.F_DemoFileLocalUrl = F_DemoFileLocalUrl;
    }

    public String getF_TempletId() {
        return F_TempletId;
    }

    public void setF_TempletId(String F_TempletId) {
        this.F_TempletId = F_TempletId;
    }


    public String getF_MarkFileLocalUrl() {
        return F_MarkFileLocalUrl;
    }

    public void setF_MarkFileLocalUrl(String F_MarkFileLocalUrl) {
        this.F_MarkFileLocalUrl = F_MarkFileLocalUrl;
    }

    /**
     * String.valueOf turns a null field into the text null, which is then wrapped in quotes; for
     * example, id "7" with both paths unset gives
     * {"F_TempletId":"7","F_DemoFileLocalUrl":"null","F_MarkFileLocalUrl":"null"}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"F_TempletId\":" + "\"" + String.valueOf(F_TempletId) + "\"" + "," +
                "\"F_DemoFileLocalUrl\":" + "\"" + String.valueOf(F_DemoFileLocalUrl) + "\"" + "," +
                "\"F_MarkFileLocalUrl\":" + "\"" + String.valueOf(F_MarkFileLocalUrl) + "\"" +
                "}";
    }
}
