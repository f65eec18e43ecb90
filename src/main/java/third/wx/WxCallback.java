package third.wx;

import apache.rio.kluas_third.wx.bean.WXUserInfo;

/**
 * Answer of a WeChat login (onUserInfo / onError), pay (onMessage / onError) or share
 * (onSuccess / onFailed), given by WxShareUtil.handleResp and ShareUtil.
 */
public abstract class WxCallback {

    public void onUserInfo(WXUserInfo info) {
    }

    public void onMessage(String msg) {
    }

    public void onError(Exception e) {
    }

    public void onSuccess(String result) {
    }

    public void onFailed(Exception e) {
    }
}
