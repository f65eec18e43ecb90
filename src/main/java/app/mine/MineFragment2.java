/*
 * Shows the account page: it draws name, avatar, VIP badge and expiry from the cached login
 * record, and on each resume it refreshes that cache from the server's user-info call. Menu items
 * open other activities, check for updates, or share a server-configured link to QQ, Qzone, WeChat
 * chat or Moments using the share record cached by loadShareInfo. Logout and account cancellation
 * both clear the cached login, reset the local database, post LogoutEvent and then log in again by
 * device id, with one retry on a network error. EventBus subscriptions, registered in initView and
 * dropped in onDestroyView, carry WeChat share results and user changes back into the page.
 */
package app.mine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.request.Req_login;
import apache.rio.kluas_base.bean.response.Res_Share;
import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.kluas_base.bean.response.Res_login;
import apache.rio.pets.bean.BaseEntity;
import apache.rio.pets.ui.AboutUsActivity;
import apache.rio.pets.ui.AddNotesActivity;
import apache.rio.pets.ui.LoginActivity;
import apache.rio.pets.ui.PetAlbumActivity;
import apache.rio.pets.ui.PrivacyActivity;
import apache.rio.pets.ui.ServerContactActivity;
import apache.rio.pets.ui.SettingActivity;
import apache.rio.pets.ui.SuggestionActivity2;
import apache.rio.pets.ui.UserPrivacyActivity;
import apache.rio.pets.ui.VipActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.thl.thl_advertlibrary.config.AppBuildConfig;
import com.thl.thl_advertlibrary.utils.UserAgreementHelper;
import com.yunzhuoyxgs.pet.R;

import app.db.DatabaseManager;
import app.event.user.LogoutEvent;
import app.event.user.UserChangeEvent;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import apache.rio.pets.base.RootApp;
import com.app.common.base.BaseFragment;
import app.common.LoginStore;
import third.qq.QqCallback;
import third.qq.QqHelper;
import third.wx.WxCallback;
import third.wx.event.WxAuthResult;
import app.core.third.wx.util.WxShareUtil;
import app.update.UpdateManager;
import app.update.callback.UpdateCallback;

import com.google.gson.Gson;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import widget.share.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * "My" page. Everything shown here is read back from the cached "login_info" and "share_info"
 * entries in LoginStore, so writers must save to the cache before calling refreshLoginState. It
 * implements UpdateCallback to receive results from the UpdateManager that checkUpdate creates.
 */
public class MineFragment2 extends BaseFragment implements UpdateCallback {
    public Button btnLogout;
    public TextView tvName;
    public TextView tvUserType, tvDate, btnGoVip;
    public ViewGroup llLastDate;
    public ImageView ivHeaderVip, ivHeader;
    public LinearLayout vipLinear, menuUpdate, menuShare, menuAboutMe, menuFeedback, menuKefu, menuCancellation, menuSetting;
    public View ivCustomer, menuAlbum, menuAgreement, menuPrivate, menuDiary;
    /**
     * Assigned from the cached login record only when refreshLoginState sees a logged-in user;
     * otherwise it keeps its last value.
     */
    public LoginBean loginInfo;
    /**
     * Replaced on every checkUpdate call; the update button in onResult calls updateNow on
     * whichever instance was created last.
     */
    public UpdateManager updateChecker;
    public static final String TAG = MineFragment2.class.getSimpleName();
    /**
     * Counts header taps for the debug VIP shortcut in onHeaderClick. It goes back to 0 only on
     * the fifth tap, never on a timer, so taps spread over a long time still add up.
     */
    public int vipClickCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_2;
    }

    @Override
    public void initView(View view) {
        llLastDate = view.findViewById(R.id.ll_last_date);
        btnLogout = view.findViewById(R.id.tv_logout);
        tvName = view.findViewById(R.id.tv_name);
        tvUserType = view.findViewById(R.id.tv_user_type);
        vipLinear = view.findViewById(R.id.vip_linear);
        tvDate = view.findViewById(R.id.tv_date);
        btnGoVip = view.findViewById(R.id.btn_go_vip);
        ivHeaderVip = view.findViewById(R.id.iv_header_vip);
        ivHeader = view.findViewById(R.id.iv_header);
        menuDiary = view.findViewById(R.id.menu_diary);
        menuAlbum = view.findViewById(R.id.menu_album);
        menuUpdate = view.findViewById(R.id.menu_update);
        menuShare = view.findViewById(R.id.menu_share);
        menuAboutMe = view.findViewById(R.id.menu_about_me);
        menuFeedback = view.findViewById(R.id.menu_feedback);
        menuCancellation = view.findViewById(R.id.menu_cancellation);
        menuKefu = view.findViewById(R.id.menu_kefu);
        ivCustomer = view.findViewById(R.id.iv_customer);
        menuAgreement = view.findViewById(R.id.menu_agreement);
        menuPrivate = view.findViewById(R.id.menu_private);
        menuSetting = view.findViewById(R.id.menu_setting);

        // Paired with unregister in onDestroyView, so subscriptions follow the view's lifetime;
        // EventBus throws if the same subscriber is registered twice, and this pairing keeps a
        // recreated view from doing that.
        EventBus.getDefault().register(this);

        view.findViewById(R.id.menu_revoke).setOnClickListener(v -> {
            UserAgreementHelper.revokeUserAgreementAuthorize(getActivity());
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxAuthResult wxAuthEvent) {
        // WeChat reports share results through a WxAuthResult event rather than a direct call;
        // handleResp hands the response to wxShareCallback, and main-thread delivery lets that
        // callback show its toast.
        WxShareUtil.handleResp(wxAuthEvent.getResp(), wxShareCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveVipEvent(UserChangeEvent vipEvent) {
        // onLogoutSuccess and the debug VIP path both post UserChangeEvent, so this refresh can run twice
        // in a row. It only reads the cache, so a repeat is harmless.
        refreshLoginState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i(MineFragment2.class.getSimpleName(), "onDestroyView");
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initListener() {
        // The avatar, the VIP item and the header background all lead to onHeaderClick.
        // refreshLoginState turns off avatar clicks once the account is bound, but the other two
        // views stay clickable.
        ivHeader.setOnClickListener(view -> onHeaderClick());

        getView().findViewById(R.id.it_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderClick();
            }
        });
        getView().findViewById(R.id.iv_header_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderClick();
            }
        });
        btnGoVip.setOnClickListener(view -> {
            openVip();
        });
        btnLogout.setOnClickListener(view -> showLogoutDialog());
        menuDiary.setOnClickListener(view -> openDiary());
        menuAlbum.setOnClickListener(view -> openAlbum());
        menuUpdate.setOnClickListener(view -> checkUpdate());
        menuShare.setOnClickListener(view -> {
            /**
             * 缓存服务器返回的分享信息
             */
            String shareFromCache = (String) LoginStore.getPrefValue(activity, "share_info", new Res_Share().toString());
            Res_Share shareInfo_Cache = new Gson().fromJson(shareFromCache, Res_Share.class);
            // An is_switch of 0 means sharing is switched off on the server, and only a toast is
            // shown.
            if (shareInfo_Cache.getIs_switch() == 0) {
                ToastUtils.showShort("后台没有配置分享信息！");
            } else {
                showShareDialog();
            }
        });
        menuAboutMe.setOnClickListener(view -> openActivity(AboutUsActivity.class));
        menuFeedback.setOnClickListener(view -> {
            openActivity(SuggestionActivity2.class);
        });
        menuKefu.setOnClickListener(view -> openCustomerService());
        ivCustomer.setOnClickListener(view -> openCustomerService());
        menuAgreement.setOnClickListener(view -> openActivity(UserPrivacyActivity.class));
        menuPrivate.setOnClickListener(view -> openActivity(PrivacyActivity.class));
        menuCancellation.setOnClickListener(view -> showCancelAccountDialog());
        menuSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SettingActivity.class);
            }
        });

    }

    @Override
    public void initData() {
        // Draws the page from the cached login record right away, without waiting for the network;
        // loadShareInfo only fills the share cache and does not redraw.
        refreshLoginState();
        loadShareInfo();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches user info on every resume, so changes stored on the server while another
        // screen was open show up when the user comes back.
        refreshUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        // hasNewVersion comes from the UpdateManager built in checkUpdate. The true branch offers
        // updateNow on that same checker; the false branch is information only, passing null for
        // the negative button and a plain acknowledge button.
        if (hasNewVersion) {
            DialogBuilder update = MessageDialog.newInstance(R.mipmap.jcgx_ic_xbb, "发现新版本");
            // The x660 dimension is read in pixels and converted to dp before it is given to
            // setWidth.
            update.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
            update.setNegativeButton("暂不", null);
            update.setPositiveButton("立即更新", new DialogClickListener() {
                @Override
                public void onClick(View v) {
                    updateChecker.updateNow();
                }
            });
            update.show(getChildFragmentManager());
        } else {
            DialogBuilder update = MessageDialog.newInstance(0, getResources().getString(R.string.setting_update_version));
            update.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
            update.setNegativeButton(null, null);
            update.setPositiveButton("知道了", null);
            update.show(getChildFragmentManager());
        }
    }

    public final void loadShareInfo() {
        ApiRequests.getShareConfig(new BaseObserver<BaseEntity<Res_Share>>() {
            @Override
            public void onNext(BaseEntity<Res_Share> resUserBaseEntity) {
                // Only a successful response with non-null data is cached; a failure leaves the
                // earlier share record in place, so the share menu keeps using the last saved
                // values.
                if (resUserBaseEntity != null && resUserBaseEntity.isSuccess()) {
                    Res_Share resInfo = resUserBaseEntity.getData();
                    if (resInfo != null) {
                        LogUtils.i("share info :" + resInfo.toString());
                        saveShareInfo(resInfo);
                    }
                } else {
                    LogUtils.w("get share error :" + resUserBaseEntity.toString());
                }
            }
        });
    }

    public final void refreshUserInfo() {
        ApiRequests.getUserInfo(new BaseObserver<BaseEntity<Res_UserInfo>>() {
            @Override
            public void onNext(BaseEntity<Res_UserInfo> entity) {
                // Success with data merges it into the cached login and redraws; a failure
                // response or a network error redraws from the existing cache; success with null
                // data changes nothing and does not redraw.
                if (entity.isSuccess()) {
                    Res_UserInfo info = entity.getData();
                    if (info != null) {
                        updateLoginState(info);
                        refreshLoginState();
                    }
                } else {
                    refreshLoginState();
                    LogUtils.i("login info isUnauthorized:" + entity.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLoginState();
            }
        });
    }

    public final void updateLoginState(Res_UserInfo info) {
        LogUtils.i("updateLoginState userInfo:" + info);
        // Read-modify-write of the cached login: the stored JSON, or an empty LoginBean when
        // nothing is stored, is parsed, updateUserInfo applies the server fields, and the result
        // is written back under the same key.
        String info_fromCache = (String) LoginStore.getPrefValue(activity, "login_info", new LoginBean().toString());
        LoginBean loginBean = new Gson().fromJson(info_fromCache, LoginBean.class);
        loginBean.updateUserInfo(info);
        LogUtils.i("updateLoginState userInfo1:" + info);
        LoginStore.putPrefValue(activity, "login_info", loginBean.toString());
    }

    public final void onLogoutSuccess() {
        // Used as the first step by both logout and cancelAccount, before the database reset and
        // the device login.
        ToastUtils.showShort(this.getResources().getString(R.string.me_setting_logout_ok));
        // Replaces the cache with an empty LoginBean rather than removing the key, so later reads
        // still parse. UserChangeEvent then tells other subscribers the VIP state changed.
        LoginStore.putPrefValue(activity.getApplicationContext(), "login_info", new LoginBean().toString());
        refreshLoginState();
        EventBus.getDefault().post(new UserChangeEvent());
    }

    public final void openCustomerService() {
        openActivity(ServerContactActivity.class);
    }


    public final void refreshLoginState() {
        // Outcomes: when not logged in, the default avatar and name are shown and the type label
        // is hidden. When logged in but not bound, the same defaults are shown. When logged in and
        // bound, the masked phone is shown, else the nickname, else dashes, and the avatar is
        // loaded. Both logged-in cases show the type label, and the VIP badge follows isVip().
        boolean isLogin = isLogin();
        boolean isBound = isBound();
        if (isLogin) {
            String info_fromCache = (String) LoginStore.getPrefValue(activity, "login_info", new LoginBean().toString());
            LoginBean loginBean = new Gson().fromJson(info_fromCache, LoginBean.class);
            loginInfo = loginBean;
            if (!isBound) {
                ivHeader.setImageResource(R.mipmap.my_ic_moren);
                ivHeaderVip.setVisibility(View.GONE);
                tvName.setText(R.string.me_setting_login_default);
                btnLogout.setVisibility(View.GONE);
            } else {
                String phone = loginBean.getMobile();
                // The literal text "null" is rejected as well as an empty value, so a serialized
                // null never appears as a name.
                if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
                    // Masks the middle four digits of an 11-digit run: 12345678901 becomes
                    // 123****8901. The pattern is not anchored, so a shorter number is shown
                    // unchanged and a longer one keeps the digits outside the first match.
                    String encodedNumber = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    tvName.setText(encodedNumber);
                } else {
                    String nickname = loginInfo.getNickname();
                    if (!TextUtils.isEmpty(nickname) && !"null".equals(nickname)) {
                        tvName.setText(nickname);
                    } else {
                        tvName.setText("------");
                    }
                }

                String avatar = loginInfo.getAvatar();
                // With no avatar URL the image view keeps whatever image it already holds.
                // Glide.with(this) ties the load to the fragment's lifecycle, and CircleCrop crops
                // the bitmap to a circle.
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(this).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHeader);
                }
            }
            // Runs for both logged-in branches, so the unbound branch's hiding of the logout
            // button is undone here; refreshVipState, called last, hides it again.
            btnLogout.setVisibility(View.VISIBLE);
            tvUserType.setVisibility(View.VISIBLE);

            // This also overrides the unbound branch's hidden badge, so an unbound VIP still gets
            // the badge.
            if (isVip()) {
                ivHeaderVip.setVisibility(View.VISIBLE);
            } else {
                ivHeaderVip.setVisibility(View.GONE);
            }
        } else {
            ivHeader.setImageResource(R.mipmap.my_ic_moren);
            ivHeaderVip.setVisibility(View.GONE);
            tvName.setText(R.string.me_setting_login_default);
            tvUserType.setVisibility(View.GONE);
            btnLogout.setVisibility(View.GONE);
        }
        setUserType(isVip());
        // Avatar clicks are enabled only while not bound, which lets a logged-in but unbound user
        // reach LoginActivity from the avatar through onHeaderClick.
        ivHeader.setClickable(!isBound);
        ivHeader.setEnabled(!isBound);
        // Called last, so its visibility settings win over those above, including for the logout
        // button.
        refreshVipState();
    }

    public final void openAlbum() {
        openActivity(PetAlbumActivity.class);
    }


    public final void cancelAccount() {
        ApiRequests.cancelAccount(new BaseObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                // Local state is cleared only after the server confirms. On error or a refusal the
                // account data stays as it was.
                if (!baseEntity.isSuccess()) {
                    ToastUtils.showShort("账号注销失败，请重新尝试");
                    return;
                }
                // After server confirmation it follows the same sequence as logout: clear the
                // cached login, reset the local database, post LogoutEvent for other subscribers,
                // then get a fresh device login.
                onLogoutSuccess();
                DatabaseManager.getInstance().resetDatabase();
                EventBus.getDefault().post(new LogoutEvent());
                autoLogin();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("网络不好，账号注销失败，请重新尝试");
                LogUtils.w(TAG, "wechat server, 服务器 error : " + e.getMessage());
            }
        });
    }

    public final void onHeaderClick() {
        // A logged-in but unbound user is sent to LoginActivity. Any other user reaches the VIP
        // shortcut only in a debuggable build; in other builds the click does nothing.
        if (isLogin() && !isBound()) {
            openActivity(LoginActivity.class);
        } else if (isDebuggableBuild()) {
            // 连续点击5次，激活一天的VIP测试用户
            vipClickCount++;
            // On the fifth tap, a user who is not VIP in the cache becomes VIP until tomorrow's
            // date. The count resets on that tap whether or not the user was already VIP.
            if (vipClickCount >= 5) {
                LoginBean loginBean = LoginStore.getLoginBean();
                if (!loginBean.getIsVip()) {
                    loginBean.setIsVip(true);
                    // 24*60*60*1000 = 86,400,000 ms fits in an int. Adding it to now and
                    // formatting as yyyy-MM-dd gives the next calendar day, and that string serves
                    // as both expiry date and expiry text.
                    String formatTimeOneDayLess = TimeUtils.millis2String(System.currentTimeMillis() + (24 * 60 * 60 * 1000), "yyyy-MM-dd");
                    loginBean.setVipExpireDate(formatTimeOneDayLess);
                    loginBean.setVipExpireText(formatTimeOneDayLess);
                    // The bean is saved before the event is posted, so onReceiveVipEvent and the
                    // direct refreshLoginState below both read the new VIP state.
                    LoginStore.saveLoginBean(loginBean);
                    EventBus.getDefault().post(new UserChangeEvent());
                    ToastUtils.showShort("VIP测试用户已激活!");
                    Log.d(MineFragment2.class.getSimpleName(), "VIP测试用户已激活!");
                    refreshLoginState();
                }
                vipClickCount = 0;
            }
        }

    }

    private boolean isDebuggableBuild() {
        Context context = getContext();
        // A null context, as when the fragment is detached, counts as not debuggable.
        // FLAG_DEBUGGABLE reflects the app's android:debuggable manifest setting.
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final void logout() {
        ApiRequests.noop();
        LogUtils.i("goLogout");
        // onLogoutSuccess redraws right away, so the page shows the logged-out state until the
        // device login below answers.
        onLogoutSuccess();
        DatabaseManager.getInstance().resetDatabase();
        EventBus.getDefault().post(new LogoutEvent());
        autoLogin();
    }

    public final void checkUpdate() {
        // A new checker is created per click, passing this fragment as the listener for
        // onResult.
        updateChecker = new UpdateManager(getActivity(),true,this);
        updateChecker.checkUpdate();
    }

    public final void autoLogin() {
        Req_login loginRequest = new Req_login();
        // Logs back in by device id with code "skip", so the app has an account again after logout
        // or cancellation. Every onNext redraws from the cache; a network error passes control to
        // retryAutoLogin.
        loginRequest.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(getContext()));
        loginRequest.setCode("skip");
        ApiRequests.loginWithDevice(loginRequest, new BaseObserver<BaseEntity<Res_login>>() {
            @Override
            public void onNext(BaseEntity<Res_login> res_loginBaseEntity) {
                Res_login userInfo = res_loginBaseEntity.getData();
                if (res_loginBaseEntity.isSuccess()) {
                    if (userInfo != null) {
                        handleLoginResult(userInfo, loginRequest);
                    }
                } else {
                    LogUtils.i("登录异常，请换其他方式登录");
                }
                refreshLoginState();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                retryAutoLogin();
            }
        });
    }

    public final void openDiary() {
        openActivity(AddNotesActivity.class);
    }

    public final void openVip() {
        openActivity(VipActivity.class);
    }

    public final void refreshVipState() {
        // Reads through LoginStore.getLoginBean, the same store that the debug VIP path writes
        // with saveLoginBean.
        LoginBean loginBean = LoginStore.getLoginBean();
        // A missing bean counts as not VIP. The expiry is shown exactly as stored, for example the
        // yyyy-MM-dd string from the debug shortcut.
        if (loginBean != null && loginBean.getIsVip()) {
            vipLinear.setVisibility(View.VISIBLE);
            tvDate.setText(loginBean.getVipExpireDate());
            llLastDate.setVisibility(View.VISIBLE);
        } else {
            tvDate.setText("");
            vipLinear.setVisibility(View.GONE);
            llLastDate.setVisibility(View.GONE);
        }
        // Both views are hidden on every call, whatever the VIP state, and refreshLoginState calls
        // this last, so a page refresh leaves the logout button and the cancellation menu hidden.
        btnLogout.setVisibility(View.GONE);
        menuCancellation.setVisibility(View.GONE);
    }

    /**
     * 如果登陆出现异常，自动注册一个ID，可以做到账户不会登出
     */
    public final void retryAutoLogin() {
        // Sends the same request as autoLogin, but a network error here only redraws from the
        // cache instead of retrying, so one autoLogin makes at most two attempts.
        Req_login loginRequest = new Req_login();
        loginRequest.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(getContext()));
        loginRequest.setCode("skip");
        ApiRequests.loginWithDevice(loginRequest, new BaseObserver<BaseEntity<Res_login>>() {
            @Override
            public void onNext(BaseEntity<Res_login> res_loginBaseEntity) {
                Res_login userInfo = res_loginBaseEntity.getData();
                if (res_loginBaseEntity.isSuccess()) {
                    if (userInfo != null) {
                        handleLoginResult(userInfo, loginRequest);
                    }
                } else {
                    LogUtils.i("登录异常，请换其他方式登录");
                }
                refreshLoginState();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLoginState();
            }
        });
    }

    public final void handleLoginResult(Res_login userInfo, Req_login commonRequest) {
        if (userInfo != null) {
            // Passes the request's mobile to saveLoginInfo; the requests built in autoLogin and
            // retryAutoLogin set only the device id and the code.
            saveLoginInfo(RootApp.getContext(), userInfo, commonRequest.getMobile());
        }
    }

    public final void saveShareInfo(Res_Share res){
        // Stored as res.toString(), and every reader parses it with Gson into Res_Share, so
        // toString is the storage format.
        LoginStore.putPrefValue(activity,"share_info",res.toString());
    }

    /**
     * 通过qq，微信进行分享
     */
    public QqCallback qqShareCallback = new QqCallback() {
        // Receives the outcome of QqHelper.share from both QQ share paths; success and failure are
        // only logged, with no toast.
        @Override
        public void onSuccess(String response) {
            super.onSuccess(response);
            LogUtils.w(TAG, "onSuccess :qq share result:" + response);
        }

        @Override
        public void onFailed(Exception e) {
            LogUtils.w(TAG, "qq error:" + e.getMessage());
        }
    };

    /**
     * Receives WeChat share outcomes, both from WxShareUtil.share and from handleResp in
     * onReceiveWxEvent; success and failure both toast the message text.
     */
    public WxCallback wxShareCallback = new WxCallback() {
        @Override
        public void onSuccess(String result) {
            super.onSuccess(result);
            LogUtils.i(TAG, "wxshare,onSuccess :" + result);
            ToastUtils.showShort(result);
        }

        @Override
        public void onFailed(Exception e) {
            LogUtils.i(TAG, "wxshare,onFailed :" + e.getMessage());
            ToastUtils.showShort(e.getMessage());
        }
    };

    /**
     * 打开退出登录
     */
    public final void showLogoutDialog() {
        DialogBuilder dialog = MessageDialog.newInstance("退出账号登录", getResources().getString(R.string.enter_open_logout));
        dialog.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        dialog.setCancelable(false);
        // The confirming label sits on the negative button and triggers logout, while the positive
        // button only closes the dialog. setCancelable(false) leaves the choice to these buttons.
        dialog.setNegativeButton("确定", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        dialog.setPositiveButton("取消", null);
        dialog.show(getFragmentManager());
    }


    /**
     * 打开注销账户
     */
    public final void showCancelAccountDialog() {
        DialogBuilder dialog = MessageDialog.newInstance("注销账户", getResources().getString(R.string.cancel_login));
        dialog.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        dialog.setCancelable(false);
        dialog.setNegativeButton("我再想想", null);
        // Here the roles match the labels: the positive button starts cancelAccount and the
        // negative one only closes the dialog.
        dialog.setPositiveButton("残忍注销", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                cancelAccount();
            }
        });
        dialog.show(getFragmentManager());
    }

    public final void setUserType(boolean isVip) {
        // Sets only the label text; whether tvUserType is visible is decided in refreshLoginState.
        tvUserType.setText(isVip ? R.string.mine_user_vip : R.string.mine_user_normal);
    }

    public final void showShareDialog() {
        // Each platform handler rereads the share cache when it is clicked, so a record that
        // loadShareInfo saves after the dialog opens is still used.
        ShareDialog.getInstance().create(activity, R.mipmap.share_icon_weixin, R.mipmap.share_icon_friend, R.mipmap.share_icon_qq, R.mipmap.share_icon_kongjian,
                new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onQqClick(AlertDialog dialog) {
                        /**
                         * 分享到QQ
                         */
                        Bundle params = new Bundle();
                        String shareFromCache = (String) LoginStore.getPrefValue(activity, "share_info", new Res_Share().toString());
                        Res_Share shareInfo_Cache = new Gson().fromJson(shareFromCache, Res_Share.class);
                        Log.d(TAG, "showShareDialog  info :" + shareInfo_Cache.toString());
                        // With an empty record this returns before dismiss, so the dialog stays
                        // open; the Qzone path below dismisses even when shareToQq returns early.
                        if (shareInfo_Cache.isEmpty()) {
                            return;
                        }
                        // Builds the same bundle as shareToQq with cflag fixed at 2, whereas the
                        // Qzone item calls shareToQq with 1.
                        params.putInt("req_type", 1);
                        params.putString("title", shareInfo_Cache.getTitle());
                        params.putString("summary", shareInfo_Cache.getDescription());
                        params.putString("targetUrl", shareInfo_Cache.getUrl());
                        params.putString("imageUrl", shareInfo_Cache.getIcon());
                        params.putString("appName", MineFragment2.this.getString(org.litepal.R.string.app_name));
                        params.putInt("cflag", 2);
                        QqHelper.share(MineFragment2.this.getActivity(), qqShareCallback, params);

                        dialog.dismiss();
                    }

                    @Override
                    public void onQzoneClick(AlertDialog dialog) {
                        MineFragment2.this.shareToQq(1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onMomentsClick(AlertDialog dialog) {
                        String shareFromCache = (String) LoginStore.getPrefValue(activity, "share_info", new Res_Share().toString());
                        Res_Share shareInfo_Cache = new Gson().fromJson(shareFromCache, Res_Share.class);
                        // The WeChat paths pass the parsed record on without the isEmpty check
                        // made by the QQ paths. The third argument is 1 here and 0 for chat.
                        WxShareUtil.share(activity, shareInfo_Cache, 1, wxShareCallback);
                        dialog.dismiss();
                    }

                    @Override
                    public void onWechatClick(AlertDialog dialog) {
                        String shareFromCache = (String) LoginStore.getPrefValue(activity, "share_info", new Res_Share().toString());
                        Res_Share shareInfo_Cache = new Gson().fromJson(shareFromCache, Res_Share.class);
                        WxShareUtil.share(activity, shareInfo_Cache, 0, wxShareCallback);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClick(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * 通过qq分享
     */
    public final void shareToQq(int cflag) {
        Bundle params = new Bundle();
        // Maps the cached share record into the QQ bundle: title, description as summary, url as
        // target, icon as image, plus the app name from the litepal app_name resource. cflag is
        // passed through unchanged.
        String shareFromCache = (String) LoginStore.getPrefValue(activity, "share_info", new Res_Share().toString());
        Res_Share shareInfo_Cache = new Gson().fromJson(shareFromCache, Res_Share.class);
        Log.d(MineFragment2.class.getSimpleName(), "showShareDialog  info :" + shareInfo_Cache.toString());
        // An empty cached record stops here with no message to the user.
        if (shareInfo_Cache.isEmpty()) {
            return;
        }
        params.putInt("req_type", 1);
        params.putString("title", shareInfo_Cache.getTitle());
        params.putString("summary", shareInfo_Cache.getDescription());
        params.putString("targetUrl", shareInfo_Cache.getUrl());
        params.putString("imageUrl", shareInfo_Cache.getIcon());
        params.putString("appName", getString(org.litepal.R.string.app_name));
        params.putInt("cflag", cflag);
        QqHelper.share(MineFragment2.this.getActivity(), qqShareCallback, params);
    }

}
