/*
 * Carries six string values (package, channel, version code, user id, MAC and a times value). They
 * are filled either by setters or by the six-argument constructor. Unlike the other parameter
 * beans, toString keeps the F_ prefix in each key and quotes every value. F_VersionCode is quoted
 * too, because it is stored as a String rather than an int.
 */
package apache.rio.kluas_update.bean;

public class LogParamsBean {

    public String F_Package;
    public String F_Channel;
    public String F_VersionCode;
    public String F_UserId;
    public String F_Mac;
    public String F_Times;

    /**
     * The empty constructor leaves all six fields null, so toString would then print each value as
     * "null".
     */
    public LogParamsBean(){

    }

    public String getF_Channel() {
        return F_Channel;
    }

    public String getF_Mac() {
        return F_Mac;
    }

    public String getF_Package() {
        return F_Package;
    }

    public String getF_Times() {
        return F_Times;
    }

    public String getF_UserId() {
        return F_UserId;
    }

    public String getF_VersionCode() {
        return F_VersionCode;
    }

    public void setF_Channel(String f_Channel) {
        F_Channel = f_Channel;
    }

    public void setF_Mac(String f_Mac) {
        F_Mac = f_Mac;
    }

    public void setF_Package(String f_Package) {
        F_Package = f_Package;
    }

    public void setF_Times(String f_Times) {
        F_Times = f_Times;
    }

    public void setF_UserId(String f_UserId) {
        F_UserId = f_UserId;
    }

    public void setF_VersionCode(String f_VersionCode) {
        F_VersionCode = f_VersionCode;
    }



    @Override
    public String toString() {
        // Values are concatenated unescaped. For example, F_Package "p" with the rest unset gives
        // {"F_Package":"p","F_Channel":"null", and so on through F_Times.
        return "{" +
                "\"F_Package\":\"" +
                F_Package +
                '\"' +
                ",\"F_Channel\":\"" +
                F_Channel +
                '\"' +
                ",\"F_VersionCode\":\"" +
                F_VersionCode  +
                '\"' +
                ",\"F_UserId\":\"" +
                F_UserId +
                '\"' +
                ",\"F_Mac\":\"" +
                F_Mac +
                '\"' +
                ",\"F_Times\":\"" +
                F_Times +
                "\"" +
                '}';
    }

    /**
     * Argument order is package, channel, version code, user id, MAC, times. All six parameters
     * are Strings, so swapping two of them still compiles.
     */
    public LogParamsBean(String f_Package, String f_Channel, String f_VersionCode, String f_UserId, String f_Mac, String f_Times) {
        F_Package = f_Package;
        F_Channel = f_Channel;
        F_VersionCode = f_VersionCode;
        F_UserId = f_UserId;
        F_Mac = f_Mac;
        F_Times = f_Times;
    }
}
