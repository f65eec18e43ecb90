package com.ixlato.camera.bean;

import com.google.gson.Gson;

/**
 * One click-rate record of /Browser/AppData/InfoView. It goes out as the JSON text of the
 * "strEntity" query value, which Retrofit takes from toString.
 */
public class ClickRateModel {

    public String F_CreateUserId;
    public String F_AppName;
    public int F_VersionCode;
    public String F_InfoId;
    public String F_Info1;
    public String F_Channel;

    public void setF_CreateUserId(String f_CreateUserId) {
        F_CreateUserId = f_CreateUserId;
    }

    public void setF_AppName(String f_AppName) {
        F_AppName = f_AppName;
    }

    public void setF_VersionCode(int f_VersionCode) {
        F_VersionCode = f_VersionCode;
    }

    public void setF_InfoId(String f_InfoId) {
        F_InfoId = f_InfoId;
    }

    public void setF_Info1(String f_Info1) {
        F_Info1 = f_Info1;
    }

    public void setF_Channel(String f_Channel) {
        F_Channel = f_Channel;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
