/*
 * Holds six public F_ fields with plain getters and setters; unlike the request classes, its
 * setters return void so they cannot chain, and it defines no toString.
 */
package com.ixlato.camera.bean;

public class MobileInfo1 {
    public String F_UserId;
    public String F_Channel;
    public String F_Package;
    /**
     * Primitive ints start at 0, so an F_VersionCode or F_Times that was never set cannot be told
     * apart from one explicitly set to 0.
     */
    public int F_VersionCode;
    public String F_Mac;
    public int F_Times;

    public String getF_UserId() {
        return F_UserId;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no this. prefix.
     */
    public void setF_UserId(String f_UserId) {
        F_UserId = f_UserId;
    }

    public String getF_Channel() {
        return F_Channel;
    }

    public void setF_Channel(String f_Channel) {
        F_Channel = f_Channel;
    }

    public String getF_Package() {
        return F_Package;
    }

    public void setF_Package(String f_Package) {
        F_Package = f_Package;
    }

    public int getF_VersionCode() {
        return F_VersionCode;
    }

    public void setF_VersionCode(int f_VersionCode) {
        F_VersionCode = f_VersionCode;
    }

    public String getF_Mac() {
        return F_Mac;
    }

    public void setF_Mac(String f_Mac) {
        F_Mac = f_Mac;
    }

    public int getF_Times() {
        return F_Times;
    }

    public void setF_Times(int f_Times) {
        F_Times = f_Times;
    }
}
