/*
 * share builds a webpage message from Res_Share and sends it through the IWXAPI from
 * ShareUtil.getApi. handleResp sorts WeChat's reply into login, pay or share and calls the
 * matching WxCallback method. A successful login goes on to loadUserInfo, which makes two HTTP
 * calls on a new thread and posts the result, or any exception, back to the main looper.
 */
package app.core.third.wx.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import apache.rio.kluas_base.bean.response.Res_Share;
import apache.rio.kluas_third.wx.bean.WXUserInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import third.wx.WxCallback;

/**
 * Shares a link to WeChat and reads WeChat's answers: login (the code is exchanged for the user's
 * profile), pay and share.
 */
public class WxShareUtil {

    /**
     * scene 0 shares to a chat, 1 to Moments.
     */
    public static void share(Activity activity, Res_Share share, int scene, WxCallback callback) {
        IWXAPI api = ShareUtil.getApi(activity);
        if (!api.isWXAppInstalled()) {
            callback.onFailed(new Exception("您还没有安装微信"));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = share.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = share.getTitle();
        message.description = share.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only 1 selects Moments; every other value, not just 0, shares to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void handleResp(BaseResp resp, WxCallback callback) {
        // Only ERR_OK counts as success. Pay and share failures tell a user cancel apart, while a
        // failed login reports the raw code.
        boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
        // Login is recognised by class and pay by type. Every other reply, whatever its type, is
        // treated as a share result.
        if (resp instanceof SendAuth.Resp) {
            if (ok) {
                loadUserInfo(((SendAuth.Resp) resp).code, callback);
            } else {
                callback.onError(new Exception("微信登录失败：" + resp.errCode));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (ok) {
                callback.onMessage("支付成功");
            } else {
                callback.onError(new Exception(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败：" + resp.errCode));
            }
        } else if (ok) {
            callback.onSuccess("分享成功");
        } else {
            callback.onFailed(new Exception(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "分享取消" : "分享失败：" + resp.errCode));
        }
    }

    /**
     * WeChat's OAuth: code to access token and openid, then the profile. The answer comes back on
     * the main thread.
     */
    public static void loadUserInfo(String code, WxCallback callback) {
        // The Handler is bound to the main looper, so the callbacks run on the main thread
        // whichever thread calls this method.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                OkHttpClient client = new OkHttpClient();
                Gson gson = new Gson();
                // The first request exchanges the code, app id and secret for JSON that carries
                // access_token and openid.
                JsonObject token = gson.fromJson(get(client, "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                        + ShareUtil.WX_APP_ID + "&secret=" + ShareUtil.WX_APP_SECRET + "&code=" + code
                        + "&grant_type=authorization_code"), JsonObject.class);
                // If the token reply lacks access_token or openid, the get returns null and the
                // call throws. That exception is caught below and sent to onError.
                WXUserInfo info = gson.fromJson(get(client, "https://api.weixin.qq.com/sns/userinfo?access_token="
                        + token.get("access_token").getAsString() + "&openid=" + token.get("openid").getAsString()), WXUserInfo.class);
                main.post(() -> callback.onUserInfo(info));
            } catch (Exception e) {
                // Network, parsing and missing-field failures all end here as one onError on the
                // main thread.
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    /**
     * A blocking execute, so it must run off the main thread. try-with-resources closes the
     * response after its body has been read.
     */
    public static String get(OkHttpClient client, String url) throws java.io.IOException {
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // The body text is returned whatever the HTTP status code.
            return response.body().string();
        }
    }
}
