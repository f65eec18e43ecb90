/*
 * Mutable base URLs; CustomRetrofit and GsonRetrofit read serverUrl and amapUrl only when their
 * singletons are built, so later changes do not reach them.
 */
package com.app.common.config;

public class ApiUrls {

    public static String serverUrl="http://server.example:8080";
    public static String amapUrl="https://restapi.amap.com";
    public static String apiUrl="https://api.example";
}
