/*
 * Builds preference key names from one shared prefix, so mainPageKey is the prefix plus
 * ".mainpage".
 */
package app.install;

/**
 * 应用偏好键
 */
public class AppKeys {

    public static String prefix = "apache.rio.secretpic";

    public static String mainPageKey;

    static {
        mainPageKey = prefix + ".mainpage";
    }
}
