/*
 * Process-wide mutable state held in static fields: the login response, the bili_choose and
 * filter_choose indices, the WX_Type mode, the VIP status and two key strings. Every reader and
 * writer shares the same values, and nothing here persists them, so they return to their defaults
 * whenever the process starts again.
 */
package com.ixlato.camera.core;

import apache.rio.kluas_base.bean.response.Res_login;

public class CoreData {
    public static Res_login res_login;
    /**
     * Starts at -1, which lies outside any 0-based index, while filter_choose starts at 0.
     */
    public static int bili_choose = -1;
    public static int filter_choose = 0;
    public static WX_Type wx_type = WX_Type.LOGIN;
    /**
     * These key strings are public and not final, so reassigning one changes the key for every
     * later reader.
     */
    public static String IS_EDIT_SHARE = "share_edit";
    /**
     * Kept as a String that defaults to "2"; compare it with equals, since == on strings checks
     * identity.
     */
    public static String vip_status = "2";
    public static String IMG_PATH = "img_path";

    public static String getVip_status() {
        return vip_status;
    }

    public static void setVip_status(String vip_status) {
        CoreData.vip_status = vip_status;
    }

    public static Res_login getRes_login() {
        return res_login;
    }

    public static void setRes_login(Res_login res_login) {
        CoreData.res_login = res_login;
    }

    public static WX_Type getWx_type() {
        return wx_type;
    }

    /**
     * Named setWxType, not in the form of getWx_type, so tools that pair getters and setters by
     * name will not match the two.
     */
    public static void setWxType(WX_Type type) {
        CoreData.wx_type = type;
    }

    public static int getBili_choose() {
        return bili_choose;
    }

    public static void setBili_choose(int bili_choose) {
        CoreData.bili_choose = bili_choose;
    }

    public static int getFilter_choose() {
        return filter_choose;
    }

    public static void setFilter_choose(int filter_choose) {
        CoreData.filter_choose = filter_choose;
    }

    public enum WX_Type{
       LOGIN,BIND
    }

}
