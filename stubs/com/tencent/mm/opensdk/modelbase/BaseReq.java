/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android is served, but its
 * classes carry no stack map frames and fail verification on the JVM, so it cannot load under
 * Robolectric): a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
