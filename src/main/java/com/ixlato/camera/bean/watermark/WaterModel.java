/*
 * Describes one watermark template record: ids, code and name, several int flags, a min/max
 * version-code pair, creation and modify data, a sort code and URL strings for the demo and mark
 * files. Extending LitePalSupport makes each instance a LitePal entity, so its non-static fields
 * map to table columns and save, update and delete come from the base class. The getters and
 * setters only read and write fields, two setters return this for chaining, and toString prints
 * every field as a JSON-like object.
 */
package com.ixlato.camera.bean.watermark;

import org.litepal.crud.LitePalSupport;

/**
 * 水印数据
 */
public class WaterModel extends LitePalSupport {

    /**
     * Same field name as in WaterLocalModel, so a local record and a template record can be
     * matched on this string.
     */
    public String F_TempletId;
    public String F_ItemId;
    public String F_TempletCode;
    public String F_TempletName;
    /**
     * Ints default to 0 until set, both in memory and in a row LitePal creates from an unset
     * instance.
     */
    public int F_DeleteMark;
    public int F_Origin;
    /**
     * The two bounds are stored independently; nothing in this class checks that the minimum is
     * not above the maximum.
     */
    public int F_VersionCodeMin;
    public int F_VersionCodeMax;
    public int F_EnabledMark;
    /**
     * Dates are kept as raw strings with no parsing or format check, so any text given to the
     * setter is stored as is.
     */
    public String F_CreateDate;
    public String F_CreateUserId;
    public int F_SortCode;
    public String F_ModifyDate;
    /**
     * The same two files in WaterLocalModel carry a Local suffix in their field names.
     */
    public String F_DemoFileUrl;
    public String F_MarkFileUrl;
    public int F_IsDefault;
    public int F_NeedPay;

    public String getF_TempletId() {
        return F_TempletId;
    }

    public void setF_TempletId(String F_TempletId) {
        this.F_TempletId = F_TempletId;
    }

    public String getF_ItemId() {
        return F_ItemId;
    }

    public void setF_ItemId(String F_ItemId) {
        this.F_ItemId = F_ItemId;
    }

    public String getF_TempletCode() {
        return F_TempletCode;
    }

    public void setF_TempletCode(String F_TempletCode) {
        this.F_TempletCode = F_TempletCode;
    }

    public String getF_TempletName() {
        return F_TempletName;
    }

    public void setF_TempletName(String F_TempletName) {
        this.F_TempletName = F_TempletName;
    }

    public int getF_DeleteMark() {
        return F_DeleteMark;
    }

    public void setF_DeleteMark(int F_DeleteMark) {
        this.F_DeleteMark = F_DeleteMark;
    }

    public int getF_Origin() {
        return F_Origin;
    }

    public void setF_Origin(int F_Origin) {
        this.F_Origin = F_Origin;
    }

    public int getF_VersionCodeMin() {
        return F_VersionCodeMin;
    }

    public void setF_VersionCodeMin(int F_VersionCodeMin) {
        this.F_VersionCodeMin = F_VersionCodeMin;
    }

    public int getF_VersionCodeMax() {
        return F_VersionCodeMax;
    }

    public void setF_VersionCodeMax(int F_VersionCodeMax) {
        this.F_VersionCodeMax = F_VersionCodeMax;
    }

    public int getF_EnabledMark() {
        return F_EnabledMark;
    }

    public void setF_EnabledMark(int F_EnabledMark) {
        this.F_EnabledMark = F_EnabledMark;
    }

    public String getF_CreateDate() {
        return F_CreateDate;
    }

    public void setF_CreateDate(String F_CreateDate) {
        this.F_CreateDate = F_CreateDate;
    }

    public String getF_CreateUserId() {
        return F_CreateUserId;
    }

    public void setF_CreateUserId(String F_CreateUserId) {
        this.F_CreateUserId = F_CreateUserId;
    }

    public int getF_SortCode() {
        return F_SortCode;
    }

    public void setF_SortCode(int F_SortCode) {
        this.F_SortCode = F_SortCode;
    }

    public String getF_ModifyDate() {
        return F_ModifyDate;
    }

    public void setF_ModifyDate(String F_ModifyDate) {
        this.F_ModifyDate = F_ModifyDate;
    }

    public String getF_DemoFileUrl() {
        return F_DemoFileUrl;
    }

    public void setF_DemoFileUrl(String F_DemoFileUrl) {
        this.F_DemoFileUrl = F_DemoFileUrl;
    }

    public String getF_MarkFileUrl() {
        return F_MarkFileUrl;
    }

    public void setF_MarkFileUrl(String F_MarkFileUrl) {
        this.F_MarkFileUrl = F_MarkFileUrl;
    }

    public int getF_IsDefault() {
        return F_IsDefault;
    }

    /**
     * Unlike most setters here it returns this, so calls can be chained, for example
     * model.setF_IsDefault(1).setF_NeedPay(0).
     */
    public WaterModel setF_IsDefault(int F_IsDefault) {
        this.F_IsDefault = F_IsDefault;
        return this;
    }

    public int getF_NeedPay() {
        return F_NeedPay;
    }

    /**
     * Returns this like setF_IsDefault; the other setters return void and cannot be chained.
     */
    public WaterModel setF_NeedPay(int F_NeedPay) {
        this.F_NeedPay = F_NeedPay;
        return this;
    }

    /**
     * String fields go through String.valueOf and are quoted, so a null prints as "null", while
     * int fields are appended bare, for example F_SortCode 3 gives "F_SortCode":3. Values are
     * inserted without escaping, so the output parses as JSON only while no string contains a
     * quote or a backslash.
     */
    @Override
    public String toString() {
        return "{" +
                "\"F_TempletId\":" + "\"" + String.valueOf(F_TempletId) + "\"" + "," +
                "\"F_ItemId\":" + "\"" + String.valueOf(F_ItemId) + "\"" + "," +
                "\"F_TempletCode\":" + "\"" + String.valueOf(F_TempletCode) + "\"" + "," +
                "\"F_TempletName\":" + "\"" + String.valueOf(F_TempletName) + "\"" +
                "," + "\"F_DeleteMark\":" + F_DeleteMark +
                "," + "\"F_Origin\":" + F_Origin +
                "," + "\"F_VersionCodeMin\":" + F_VersionCodeMin +
                "," + "\"F_VersionCodeMax\":" + F_VersionCodeMax +
                "," + "\"F_EnabledMark\":" + F_EnabledMark +
                "," + "\"F_CreateDate\":" + "\"" + String.valueOf(F_CreateDate) + "\"" + "," +
                "\"F_CreateUserId\":" + "\"" + String.valueOf(F_CreateUserId) + "\"" + "," +
                "\"F_SortCode\":" + F_SortCode +
                "," + "\"F_ModifyDate\":" + "\"" + String.valueOf(F_ModifyDate) + "\"" + "," +
                "\"F_DemoFileUrl\":" + "\"" + String.valueOf(F_DemoFileUrl) + "\"" + "," +
                "\"F_MarkFileUrl\":" + "\"" + String.valueOf(F_MarkFileUrl) + "\"" + "," +
                "\"F_IsDefault\":" + F_IsDefault +
                "," + "\"F_NeedPay\":" + F_NeedPay +
                "}";
    }
}
