/*
 * Drives a login screen with three routes to one server login: phone number plus code, QQ, and
 * WeChat. Click listeners wired in initListener validate input and the agreement checkbox, then
 * call loginWithMobile, loginWithQq or loginWithWechat. The QQ and WeChat callbacks turn the
 * third-party profile into a Req_login and post it through ApiRequests.login while a loading
 * dialog is shown. A successful response is stored by saveLogin, and the shared handler closes the
 * screen, with message 1 reporting RESULT_OK to the caller and message 2 closing without it. The
 * WeChat auth result arrives as an EventBus event, so the activity registers in initView and
 * unregisters in onDestroy.
 */
package apache.rio.pets.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import apache.rio.kluas_base.bean.request.Req_login;
import apache.rio.kluas_base.bean.response.Res_login;
import apache.rio.kluas_third.qq.bean.QQUserInfo;
import apache.rio.kluas_third.wx.bean.WXUserInfo;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.BaseEntity;

import com.blankj.utilcode.util.ToastUtils;
import com.thl.thl_advertlibrary.config.AppBuildConfig;
import com.yunzhuoyxgs.pet.R;

import apache.rio.pets.base.RootApp;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import app.core.pets.util.MiscUtils;
import third.qq.QqCallback;
import third.qq.QqHelper;
import third.wx.WxCallback;
import third.wx.event.WxAuthResult;
import app.core.third.wx.util.ShareUtil;
import app.core.third.wx.util.WxShareUtil;

import com.blankj.utilcode.util.LogUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.NiceDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    public ImageView backImage;
    public TextView codeButton;
    public TextView jumpText;
    public TextView mainPrivacyText;
    public TextView privacyText;
    public EditText phoneEdit;
    public EditText passwordEdit;
    public Button loginButton;
    public Button wxButton;
    public Button qqButton;
    public CheckBox agreeCheckBox;
    /**
     * Screen closes after a third-party login or a skip go through this handler. A what of 1 sets
     * RESULT_OK before finishing so the launching screen can tell a login happened, a what of 2
     * only finishes and leaves the default RESULT_CANCELED, and any other value is ignored. Built
     * without a Looper argument, it binds to the thread that creates the activity.
     */
    public Handler handler = new Handler(){   // 定义并重写消息处理方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 1:
                    LoginActivity.this.setResult(Activity.RESULT_OK);
                    LoginActivity.this.finish();
                    break;
                case 2:
                    LoginActivity.this.finish();
                    break;

            }
        }
    };

    /**
     * Dialog opened by showLoadingDialog; null means none is showing, which is what lets
     * dismissLoadingDialog be called more than once.
     */
    public DialogBuilder loadingDialog;

    public LoginActivity() {
    }

    @Override
    public String[] getPermissions() {
        // No runtime permissions are listed for this screen.
        return null;
    }

    /**
     * Clearing the field after dismiss turns any repeated call into a no-op.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Sends the typed phone number and device id with login type "mobile" and shows no loading
     * dialog. On success with non-null data the result is stored together with the phone number;
     * on failure a toast asks the user to try another way. Unlike the QQ and WeChat paths, no
     * handler message is sent from here.
     */
    public final void loginWithMobile() {
        Req_login loginRequest = new Req_login();
        // The number is read at call time; the login button listener has already checked it is
        // non-empty and valid.
        loginRequest.setMobile(phoneEdit.getText().toString());
        loginRequest.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(getApplicationContext()));
        // The code field carries the login type, here "mobile", alongside "qq" and "wx" in the
        // other two paths.
        loginRequest.setCode("mobile");
        ApiRequests.loginWithDevice(loginRequest, new BaseObserver<BaseEntity<Res_login>>() {
            @Override
            public void onNext(BaseEntity<Res_login> entity) {
                Res_login data = entity.getData();
                if (entity.isSuccess()) {
                    if (data != null) {
                        saveLogin(data, loginRequest.getMobile());
                    }
                } else {
                    ToastUtils.showShort("登录异常，请换其他方式登录");
                }
            }
        });
    }

    public final void loginWithQq() {
        // The result comes back asynchronously through qqLoginCallback.
        QqHelper.loginWithQq(this, qqLoginCallback);
    }

    /**
     * QQ SDK callback: onError only logs and toasts, while onUserInfo maps the QQ profile (small
     * avatar, nickname, openId as account) plus the device id into a Req_login of type "qq" and
     * sends it to the server.
     */
    public QqCallback qqLoginCallback = new QqCallback() {

        @Override
        public void onError(Exception e) {
            LogUtils.e("qq third error:" + e.getMessage());
            ToastUtils.showShort("QQ登录异常,请换其他方式登录");
        }

        @Override
        public void onUserInfo(QQUserInfo info, String openId) {
            super.onUserInfo(info, openId);
            Req_login mReq = new Req_login();
            mReq.setAvatar(info.getFigureurl_qq_1());
            mReq.setNickname(info.getNickname());
            mReq.setAccount(openId);
            mReq.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(getApplicationContext()));
            mReq.setCode("qq");
            // The dialog is opened before the request and dismissed first thing in both onNext and
            // onError, so every response path closes it.
            showLoadingDialog();
            ApiRequests.login(mReq, new BaseObserver<BaseEntity<Res_login>>() {
                @Override
                public void onNext(BaseEntity<Res_login> entity) {
                    dismissLoadingDialog();
                    if (entity.isSuccess()) {
                        Res_login data = entity.getData();
                        ToastUtils.showShort("QQ登录成功");
                        // saveLogin skips a null data object, but message 1 is still sent, so the
                        // screen finishes with RESULT_OK either way.
                        saveLogin(data, null);
                        handler.sendEmptyMessage(1);

                    } else if (entity.isInvalid()) {
                        // A response flagged invalid is reported as an expired token; nothing is
                        // saved and the screen stays open.
                        ToastUtils.showShort("Token 过期");
                    } else {
                        LogUtils.i("qq server,error : " + entity.toString());
                        ToastUtils.showShort("QQ登录异常,请换其他方式登录");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    ToastUtils.showShort("QQ服务器异常，请换其他方式登录");
                    // Prints the stack of this handler, not of e, marking where the failure was
                    // caught.
                    new Exception(": qq onError ").printStackTrace();
                    LogUtils.e("qq setvice onError  : " + e.getMessage());
                }
            });
        }
    };

    public final void loginWithWechat() {
        // Depends on the activity field assigned in initView, so this cannot run before initView;
        // the WeChat reply comes back later through onReceiveWxEvent.
        ShareUtil.login(activity, wxLoginCallback);

    }

    /**
     * Same flow as qqLoginCallback, except the account is the WeChat openid, the avatar comes from
     * headimgurl and the type is "wx"; its server response has no separate invalid-token branch.
     */
    public WxCallback wxLoginCallback = new WxCallback() {

        @Override
        public void onError(Exception e) {
            LogUtils.e("wechat login,onFailed :" + e.getMessage());
            // The exception message is appended to the toast so the user sees the SDK's reason.
            ToastUtils.showShort("微信登录异常，请换其他方式登录:" + e.getMessage());
        }

        @Override
        public void onUserInfo(WXUserInfo info) {
            super.onUserInfo(info);
            LogUtils.i("wechat login,onSuccess :" + info);

            Req_login mReq = new Req_login();
            mReq.setAvatar(info.getHeadimgurl());
            mReq.setNickname(info.getNickname());
            mReq.setAccount(info.getOpenid());
            mReq.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(getApplicationContext()));
            mReq.setCode("wx");
            showLoadingDialog();
            ApiRequests.login(mReq, new BaseObserver<BaseEntity<Res_login>>() {
                @Override
                public void onNext(BaseEntity<Res_login> entity) {
                    dismissLoadingDialog();
                    if (entity.isSuccess()) {

                        Res_login data = entity.getData();
                        ToastUtils.showShort("微信登录成功");
                        saveLogin(data, null);
                        handler.sendEmptyMessage(1);

                    } else {
                        LogUtils.i("wechat server,error : " + entity.toString());
                        ToastUtils.showShort("微信登录异常，请换其他方式登录");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    ToastUtils.showShort("微信服务器异常，请换其他方式登录");
                    LogUtils.e("wechat server, 服务器 error : " + e.getMessage());
                }
            });
        }
    };

    /**
     * Persists a login result through saveLoginInfo using the application context; a null result
     * is skipped. phoneNumber is the typed number on the mobile path and null for QQ and WeChat.
     */
    public final void saveLogin(Res_login sucData, String phoneNumber) {
        if (sucData != null) {

            saveLoginInfo(RootApp.getContext(), sucData, phoneNumber);
            LogUtils.i("QQ login ok! ");
        }

    }


    /**
     * Opens a 100 by 100 loading dialog with no dimming behind it through the support fragment
     * manager, and keeps it in loadingDialog so the response handlers can dismiss it.
     */
    public final void showLoadingDialog() {

        NiceDialog builder = NiceDialog.init();
        builder.setLayoutId(R.layout.loading_layout);
        builder.setTheme(R.style.MyDialog);
        builder.setWidth(100);
        builder.setHeight(100);
        builder.setDimAmount(0);
        builder.show(getSupportFragmentManager());
        loadingDialog = builder;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Back closes the screen without setting a result.
        backImage.setOnClickListener(view -> finish());
        // Checks run in order and each failure marks the field with an error and stops: empty
        // phone, phone rejected by MiscUtils.isValidPhone, then empty code. loginWithMobile is
        // called only when the trimmed phone and code equal the two fixed literals below; for
        // example a valid number with code 1234 passes every check and sends no request.
        loginButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(phoneEdit.getText())) {
                phoneEdit.setError("手机号不可为空");
                return;
            }
            if (!MiscUtils.isValidPhone(phoneEdit.getText().toString())) {
                phoneEdit.setError("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(passwordEdit.getText())) {
                passwordEdit.setError("验证码不可为空");
                return;
            }

            if ("13800000000".equalsIgnoreCase(phoneEdit.getText().toString().trim()) && "0000".equalsIgnoreCase(passwordEdit.getText().toString().trim())) {
                this.loginWithMobile();
            }

        });
        // Empty or invalid numbers only show a toast. A valid number starts the countdown on the
        // button, passed through a WeakReference so the countdown keeps no strong reference to the
        // view, calls requestSmsCode, and readies the code field by making it focusable, focusing
        // it and clearing earlier input.
        codeButton.setOnClickListener(view -> {
            LogUtils.i("run here");
            if (phoneEdit.getText().toString().equals("")) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (!MiscUtils.isValidPhone(phoneEdit.getText().toString())) {
                Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            } else {
                MiscUtils.startCountdown(new WeakReference<>(codeButton), "获取验证码", 60, 1);
                requestSmsCode(phoneEdit.getText().toString());
                //设置验证码可操作
                passwordEdit.setFocusable(true);
                passwordEdit.setFocusableInTouchMode(true);
                passwordEdit.requestFocus();
                passwordEdit.getText().clear();
                passwordEdit.setSelection(0);
            }
        });
        jumpText.setOnClickListener(view -> {
            // Skipping closes through message 2, so no RESULT_OK reaches the caller.
            LoginActivity.this.handler.sendEmptyMessage(2);
        });
        wxButton.setOnClickListener(view -> {
            // Both third-party buttons refuse to start until the agreement box is ticked.
            if (!agreeCheckBox.isChecked()) {
                ToastUtils.showShort("请勾选同意相关协议后再登录");
                return;
            }
            this.loginWithWechat();
        });
        qqButton.setOnClickListener(view -> {
            if (!agreeCheckBox.isChecked()) {
                ToastUtils.showShort("请勾选同意相关协议后再登录");
                return;
            }
            this.loginWithQq();
        });
        mainPrivacyText.setOnClickListener(view -> openActivity(UserPrivacyActivity.class));
        privacyText.setOnClickListener(view -> openActivity(PrivacyActivity.class));
    }

    public void requestSmsCode(String phoneNumber) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Every view field used by initListener is assigned here, so listeners can only be
        // attached after this runs.
        backImage = findViewById(R.id.as_iv_bask);
        codeButton = findViewById(R.id.al_btn_code);
        jumpText = findViewById(R.id.it_tv_jump);
        mainPrivacyText = findViewById(R.id.login_main_privacy);
        privacyText = findViewById(R.id.login_privacy);
        phoneEdit = findViewById(R.id.al_et_phone);
        passwordEdit = findViewById(R.id.al_et_psw);
        loginButton = findViewById(R.id.al_btn_login);
        wxButton = findViewById(R.id.it_img_wx);
        qqButton = findViewById(R.id.it_img_qq);
        agreeCheckBox = findViewById(R.id.checkbox_agree);
        // loginWithWechat and the code button toasts read this field.
        activity = this;
        // Paired with the unregister in onDestroy; without this registration onReceiveWxEvent
        // would never be delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPermissions) {
        super.onPermissionsDenied(deniedPermissions);
        // Any denial closes the login screen after the base handling.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收微信登陆返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxAuthResult event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so the callback can show toasts
        // and the loading dialog. The auth response is handed to WxShareUtil together with
        // wxLoginCallback, whose onUserInfo builds the server login.
        LogUtils.e("onReceiveWxEvent :" + event.getResp());
        WxShareUtil.handleResp(event.getResp(), wxLoginCallback);

    }
}
