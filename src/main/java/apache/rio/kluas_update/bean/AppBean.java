/*
 * Holds one app version record as public fields with matching getters and setters: version code
 * and name, the IsUpdate and IsOut flags, release time, package download URL, description, package
 * MD5 and market package names. VersionCode is the only int, so the two flags and the version time
 * are stored as text. toString renders every field as a JSON-shaped object, with VersionCode as a
 * bare number and every other value wrapped in double quotes.
 */
package apache.rio.kluas_update.bean;

public class AppBean {

    public int VersionCode;  // 版本号
    public String Version; // 版本名
    public String IsUpdate; // 是否更新
    public String IsOut;
    public String VersionTime; // 版本时间
    public String AppUrl; // apk下载地址
    public String Description; // 版本描述
    public String Md5; // apk 的MD5
    public String MarketPackages; // 应用市场包名集合

    /**
     * The no-argument constructor leaves VersionCode at 0 and every string field null until
     * setters or direct field writes fill them.
     */
    public AppBean() {
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public String getDescription() {
        return Description;
    }

    public String getIsOut() {
        return IsOut;
    }

    public String getIsUpdate() {
        return IsUpdate;
    }

    public String getMarketPackages() {
        return MarketPackages;
    }

    public String getMd5() {
        return Md5;
    }

    public String getVersion() {
        return Version;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionTime() {
        return VersionTime;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIsOut(String isOut) {
        IsOut = isOut;
    }

    public void setIsUpdate(String isUpdate) {
        IsUpdate = isUpdate;
    }

    public void setMarketPackages(String marketPackages) {
        MarketPackages = marketPackages;
    }

    public void setMd5(String md5) {
        Md5 = md5;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public void setVersionTime(String versionTime) {
        VersionTime = versionTime;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so values are inserted unescaped and a null
        // field prints as the quoted word null. For example, VersionCode 12 with no Version set
        // starts the output as {"VersionCode":12,"Version":"null". Md5 is written last even though
        // it is declared before MarketPackages.
        return "{" +
                "\"VersionCode\":" +
                VersionCode +
                ",\"Version\":\"" +
                Version +
                '\"' +
                ",\"IsUpdate\":\"" +
                IsUpdate +
                '\"' +
                ",\"IsOut\":\"" +
                IsOut +
                '\"' +
                ",\"VersionTime\":\"" +
                VersionTime +
                '\"' +
                ",\"AppUrl\":\"" +
                AppUrl +
                '\"' +
                ",\"Description\":\"" +
                Description +
                "\"" +
                ",\"MarketPackages\":\"" +
                MarketPackages +
                "\"" +
                ",\"Md5\":\"" +
                Md5 +
                "\"" +
                '}';
    }
}
