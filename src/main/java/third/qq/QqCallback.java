package third.qq;

import apache.rio.kluas_third.qq.bean.QQUserInfo;

/**
 * Answer of a QQ login (onUserInfo / onError) or share (onSuccess / onFailed). The Tencent
 * screens report through onLoginSuccess, onShareSuccess and onFailure.
 */
public abstract class QqCallback {

    public void onUserInfo(QQUserInfo info, String openId) {
    }

    public void onError(Exception e) {
    }

    public void onSuccess(String response) {
    }

    public void onFailed(Exception e) {
    }

    public final void onLoginSuccess(QQUserInfo info, String openId) {
        onUserInfo(info, openId);
    }

    public final void onShareSuccess(String response) {
        onSuccess(response);
    }

    public final void onFailure(Exception e) {
        onError(e);
        onFailed(e);
    }
}
