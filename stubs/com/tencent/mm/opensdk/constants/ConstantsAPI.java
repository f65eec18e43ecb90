/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android is served, but its
 * classes carry no stack map frames and fail verification on the JVM, so it cannot load under
 * Robolectric): the request/answer types.
 */
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
}
