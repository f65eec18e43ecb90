package app.install;

/**
 * 应用偏好键
 */
public class AppKeys {

    public static String prefix = "apache.rio.secretpic";

    public static String mainPageKey;

    static {
        String loginPath = prefix + ".login";
        String guidePath = prefix + ".guide";
        mainPageKey = prefix + ".mainpage";
    }
}
