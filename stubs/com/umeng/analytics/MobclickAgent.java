// Stands in for the Umeng analytics SDK (com.umeng.umsdk:analytics is served, but its setup part
// fails verification under Robolectric): a plain stand-in that counts nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setSessionContinueMillis(long millis) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
