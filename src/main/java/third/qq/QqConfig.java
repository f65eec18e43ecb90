package third.qq;

/**
 * The app's QQ Connect registration.
 */
public class QqConfig {

    /**
     * The QQ Connect app id; the registered value is not part of the sources.
     */
    public static final String QQ_APP_ID = "";
}
