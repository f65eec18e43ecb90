/*
 * Runs a QQ login and then reports the user's profile. onCreate logs out any valid session and
 * calls login. onComplete stores the token and openid from the response, then requests the user
 * info. The user-info callbacks post a message with code 0 (profile JSON), 1 (UiError) or 2
 * (cancel) to the handler. The handler builds a QQUserInfo and calls onLoginSuccess on
 * QqHelper.listener, or calls onFailure, and then finishes the screen. onDestroy clears the
 * handler so that late results are dropped.
 */
package apache.rio.kluas_third.qq.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import apache.rio.kluas_third.qq.bean.QQUserInfo;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import third.qq.QqHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLoginActivity extends BaseTencentActivity {


    public static final String TAG = TencentLoginActivity.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tencent is null when the base class finished the screen for lack of a listener. The
        // handler below is still created in that case.
        if (tencent != null) {
            if (!tencent.isSessionValid()) {
                tencent.login(this, "all", this);
            } else {
                // A valid session is logged out first, so login always starts from a cleared
                // session.
                tencent.logout(this);
                tencent.login(this, "all", this);
            }
        }
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread, so the profile is handled there.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0:
                        try {
                            // getString and getInt throw JSONException when a key is missing or
                            // has the wrong type, which sends the whole result to onFailure.
                            JSONObject json = new JSONObject(msg.obj.toString());
                            Log.d(getTag(), "reslut msg:" + msg.obj.toString());
                            QQUserInfo qqUserInfo= new QQUserInfo();
                            qqUserInfo.setCity(json.getString("city"));
                            qqUserInfo.setProvince(json.getString("province"));
                            qqUserInfo.setGender(json.getString("gender"));
                            qqUserInfo.setNickname(json.getString("nickname"));
                            qqUserInfo.setIs_lost(json.getInt("is_lost"));

                            qqUserInfo.setFigureurl(json.getString("figureurl"));
                            qqUserInfo.setFigureurl_1(json.getString("figureurl_1"));
                            qqUserInfo.setFigureurl_2(json.getString("figureurl_2"));
                            qqUserInfo.setFigureurl_qq_2(json.getString("figureurl_qq_2"));
                            qqUserInfo.setFigureurl_qq_1(json.getString("figureurl_qq_1"));

                            qqUserInfo.setLevel(json.getString("level"));

                            qqUserInfo.setMsg(json.getString("msg"));
                            qqUserInfo.setVip(json.getString("vip"));
                            qqUserInfo.setRet(json.getInt("ret"));
                            qqUserInfo.setIs_yellow_year_vip(json.getString("is_yellow_year_vip"));
                            qqUserInfo.setYellow_vip_level(json.getString("yellow_vip_level"));
                            qqUserInfo.setIs_yellow_vip(json.getString("is_yellow_vip"));

                            // Uses the openid stored in onComplete before the user info was
                            // requested.
                            QqHelper.listener.onLoginSuccess(qqUserInfo,tencent.getOpenId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(getTag(),"error："+e.getMessage());
                            QqHelper.listener.onFailure(e);
                        }
                        break;
                    case 1:
                        UiError errorMessage = (UiError) msg.obj;
                        Exception ex = new Exception(
                                "qq登录失败，错误码：" + errorMessage.errorCode + "," + errorMessage.errorMessage);
                        QqHelper.listener.onFailure(ex);
                        break;
                    case 2:
                        QqHelper.listener.onFailure(new Exception("qq登录取消"));
                }
                // Every message finishes the screen, whatever its code.
                finish();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes getHandler return null, so user-info results that arrive after
        // this point are ignored.
        handler = null;
    }

    @Override
    public void onComplete(Object response) {
        super.onComplete(response);
        // Handle login success response

        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // A response without access_token, expires_in or openid throws here, and the catch
            // reports the failure and finishes the screen.
            String accessToken = jsonObject.getString("access_token");
            String expiresIn = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");

            // The token and openid are stored only when all three values are non-empty. Otherwise
            // UserInfo uses whatever token the client already holds.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(accessToken, expiresIn);
                tencent.setOpenId(openId);
            }

            // The user-info request is made with the QQToken from the client, which now holds the
            // values stored above.
            UserInfo qqUserInfo = new UserInfo(this, tencent.getQQToken());
            qqUserInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    // Results are posted to the handler instead of being handled inside the SDK
                    // callback. After onDestroy there is no handler and the result is dropped.
                    Handler handler = getHandler(TencentLoginActivity.this);
                    if (handler != null) handler.sendMessage(msg);
                }

                @Override
                public void onError(UiError e) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = e;
                    Handler handler = getHandler(TencentLoginActivity.this);
                    if (handler != null) handler.sendMessage(msg);
                }

                @Override
                public void onCancel() {
                    Message msg = new Message();
                    msg.what = 2;
                    Handler handler = getHandler(TencentLoginActivity.this);
                    if (handler != null) handler.sendMessage(msg);
                }

            });

        } catch (JSONException e) {
            e.printStackTrace();
            QqHelper.listener.onFailure(e);
            finish();
        }

    }
    /**
     * The field is read when the callback fires rather than when it is registered, so it sees the
     * null set in onDestroy.
     */
    public static Handler getHandler(TencentLoginActivity ctx) {
        return ctx.handler;

    }
    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        // Handle login error
        Exception ex = new Exception("qq登录失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage);
        // Login errors are reported with their SDK error code and message before the screen
        // closes.
        QqHelper.listener.onFailure(ex);
        finish();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        Exception ex = new Exception("qq登录取消！");
        // A cancelled login is reported to the listener as a failure.
        QqHelper.listener.onFailure(ex);
        finish();
    }

}
