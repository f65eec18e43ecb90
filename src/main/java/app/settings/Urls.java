/*
 * Page addresses for the user agreement and the privacy policy, kept as changeable static strings.
 */
package app.settings;

public class Urls {

    public static String userAgreementUrl = "http://www.site.example/94c834c0-d91a-4db3-8362-033241f69d45.html";
    public static String privacyPolicyUrl = "http://www.site.example/d6c4e6d2-9fcf-4a2b-9c9e-c51d22417f3e.html";
}
