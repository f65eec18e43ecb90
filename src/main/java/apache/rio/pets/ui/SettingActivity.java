/*
 * Runs the settings screen: links to the agreement and privacy pages, revoking agreement consent,
 * and logout and account deletion. Both account actions ask for confirmation in a dialog. Deletion
 * waits for the server to accept it, while logout clears local state at once. After either, the
 * stored login is reset, the database is cleared, LogoutEvent is posted, a device login is
 * requested through autoLogin, and updateItemVisibility recomputes which account items show.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.request.Req_login;
import apache.rio.kluas_base.bean.response.Res_login;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.BaseEntity;

import apache.rio.pets.base.RootApp;
import app.common.LoginStore;
import app.db.DatabaseManager;
import app.event.user.LogoutEvent;
import app.event.user.UserChangeEvent;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.syberel.advert_helper.adv.ClickUtil;
import com.thl.thl_advertlibrary.config.AppBuildConfig;
import com.thl.thl_advertlibrary.utils.UserAgreementHelper;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import lib.common.dialog.DialogBuilder;
import lib.common.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */

public class SettingActivity extends BaseActivity {


    /**
     * Assigned in initView. The listeners and updateItemVisibility dereference these fields, so
     * initView must have run first.
     */
    public View deleteAccountItem;
    public View logoutItem;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        deleteAccountItem = findViewById(R.id.item_delete_account);
        logoutItem = findViewById(R.id.item_logout);
    }

    @Override
    public void initListener() {

        logoutItem.setOnClickListener(v -> {
            // ClickUtil.isFastClick gates each of the five items here, so a quick second tap is
            // ignored rather than opening a second dialog or page.
            if (ClickUtil.isFastClick()) return;
            showLogoutDialog();
        });

        deleteAccountItem.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            showDeleteAccountDialog();
        });

        findViewById(R.id.item_user_agreement).setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            openActivity(UserPrivacyActivity.class);
        });

        findViewById(R.id.item_privacy_policy).setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            openActivity(PrivacyActivity.class);
        });
        findViewById(R.id.item_revoke).setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            // Revocation is handed to UserAgreementHelper with this activity. Nothing else on this
            // screen changes.
            UserAgreementHelper.revokeUserAgreementAuthorize(this);
        });

    }

    @Override
    public void initData() {
        updateItemVisibility();

    }

    public final void logoutLocally() {
        // Overwrites the stored login_info with the string of an empty LoginBean and posts
        // UserChangeEvent to subscribers. The server is not contacted here.
        ToastUtils.showShort(getResources().getString(R.string.me_setting_logout_ok));
        LoginStore.putPrefValue(activity.getApplicationContext(), "login_info", new LoginBean().toString());
        EventBus.getDefault().post(new UserChangeEvent());
    }

    public final void showDeleteAccountDialog() {
        DialogBuilder dialogBuilder = MessageDialog.newInstance(0, "确定要注销账号吗？");
        // The dialog width is the x660 dimension converted to dp. The cancel button gets no
        // listener.
        dialogBuilder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        dialogBuilder
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> deleteAccount())
                .show(getSupportFragmentManager());
    }

    /**
     * Same dialog setup as showDeleteAccountDialog; confirming calls logout().
     */
    public final void showLogoutDialog() {
        DialogBuilder dialogBuilder = MessageDialog.newInstance(0, "确定要退出登录吗？");
        dialogBuilder.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
        dialogBuilder
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> logout())
                .show(getSupportFragmentManager());
    }

    /**
     * Requests a login by device id with the code "skip". A successful reply with data is stored
     * through saveLogin. A refused reply is only logged, and a network error shows the error text
     * as a toast.
     */
    public final void autoLogin() {
        Req_login request = new Req_login();
        request.setDevice_id(AppBuildConfig.getInstance().getCustomDeviceID(this));
        request.setCode("skip");
        ApiRequests.loginWithDevice(request, new BaseObserver<BaseEntity<Res_login>>() {
            @Override
            public void onNext(BaseEntity<Res_login> baseEntity) {
                Res_login res_login = baseEntity.getData();
                if (!baseEntity.isSuccess()) {
                    LogUtils.i("登录异常，请换其他方式登录");
                } else {
                    if (res_login != null) {
                        saveLogin(res_login, request);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort(throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * Stores the response together with the request's mobile value through saveLoginInfo. A null
     * response stores nothing.
     */
    public final void saveLogin(Res_login bean, Req_login request) {
        if (bean != null)
            saveLoginInfo(RootApp.getContext(), bean, request.getMobile());
    }

    /**
     * Local cleanup runs only after the server accepts the cancellation. On error or a refusal,
     * login data and the database are left untouched and the user is asked to retry.
     */
    public final void deleteAccount() {
        ApiRequests.cancelAccount(new BaseObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                if (!baseEntity.isSuccess()) {
                    ToastUtils.showShort("账号注销失败，请重新尝试");
                    return;
                }
                // The steps run in this order: local login data is cleared and UserChangeEvent
                // posted, then the database is reset and LogoutEvent posted. autoLogin only starts
                // a request, so updateItemVisibility runs before the new device login replies.
                logoutLocally();
                DatabaseManager.getInstance().resetDatabase();
                EventBus.getDefault().post(new LogoutEvent());
                autoLogin();
                updateItemVisibility();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort("网络不好，账号注销失败，请重新尝试");
            }
        });
    }

    public final void logout() {
        // ApiRequests.noop is the only server call here. Unlike deleteAccount, logout does not
        // wait for any reply before clearing local state.
        ApiRequests.noop();
        LogUtils.i("goLogout");
        logoutLocally();
        DatabaseManager.getInstance().resetDatabase();
        EventBus.getDefault().post(new LogoutEvent());
        autoLogin();
        updateItemVisibility();

    }

    public final void updateItemVisibility() {
        // Both items show only when a uid exists and the login is third-party; with no uid, both
        // are GONE whatever the login type.
        boolean show = LoginStore.hasUid() && LoginStore.isThirdPartyLogin();
        logoutItem.setVisibility(show ? View.VISIBLE : View.GONE);
        deleteAccountItem.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
