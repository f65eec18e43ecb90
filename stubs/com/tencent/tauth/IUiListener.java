/*
 * Stands in for the QQ open SDK's listener (the SDK is not served): the answer of a login, share
 * or profile request.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
