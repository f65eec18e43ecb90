package app.core.third.wx.util;

import android.app.Activity;
import android.content.Context;

import apache.rio.kluas_third.wx.bean.WxPayBean;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import third.wx.WxCallback;

/**
 * Sends WeChat login and pay requests. WeChat answers through the wxapi entry screens, which post
 * a WxAuthResult; the screen that asked hands it to WxShareUtil.handleResp.
 */
public class ShareUtil {

    /**
     * The WeChat open-platform app id and secret; the registered values are not part of the
     * sources.
     */
    public static final String WX_APP_ID = "";
    public static final String WX_APP_SECRET = "";

    public static IWXAPI getApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return api;
    }

    public static void login(Activity activity, WxCallback callback) {
        IWXAPI api = getApi(activity);
        if (!api.isWXAppInstalled()) {
            callback.onError(new Exception("您还没有安装微信"));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    public static void pay(Activity activity, WxPayBean bean, WxCallback callback) {
        IWXAPI api = getApi(activity);
        if (!api.isWXAppInstalled()) {
            callback.onError(new Exception("您还没有安装微信"));
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
