/*
 * Plain holder for four strings, a creator name, a creator id, an item id and a mark file, with
 * getters and setters; unlike WaterModel it has no persistence base class and no toString.
 */
package com.ixlato.camera.bean.watermark;

public class WaterPostModel {

    /**
     * The only field without the F_ prefix, so any serializer that uses field names writes exactly
     * CreateUserName as the key.
     */
    public String CreateUserName;
    public String F_CreateUserId;
    public String F_ItemId;
    public String F_MarkFile;

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getF_CreateUserId() {
        return F_CreateUserId;
    }

    public void setF_CreateUserId(String F_CreateUserId) {
        this.F_CreateUserId = F_CreateUserId;
    }

    public String getF_ItemId() {
        return F_ItemId;
    }

    public void setF_ItemId(String F_ItemId) {
        this.F_ItemId = F_ItemId;
    }

    public String getF_MarkFile() {
        return F_MarkFile;
    }

    public void setF_MarkFile(String F_MarkFile) {
        this.F_MarkFile = F_MarkFile;
    }
}
