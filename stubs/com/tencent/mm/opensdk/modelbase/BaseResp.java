/*
 * Stands in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android is served, but its
 * classes carry no stack map frames and fail verification on the JVM, so it cannot load under
 * Robolectric): WeChat's answer: errCode 0 is success, -2 cancelled by the user.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
