package apache.rio.pets.base;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.pets.bean.BaseEntity;

import com.app.common.base.BaseApplication;
import com.app.common.util.AppInfo;
import com.blankj.utilcode.util.Utils;

import app.common.LoginStore;
import app.db.DatabaseManager;
import app.event.user.UserChangeEvent;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import app.svg.core.CellBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * The Application: sets up app info, utilcode, the record database and the SVG cell factory, and
 * answers the app identity the request headers carry.
 */
public class RootApp extends BaseApplication {

    public static RootApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        AppInfo.init(this);
        Utils.init(this);
        DatabaseManager.init(this);
        CellBuilder.init(this);
    }

    public static RootApp getInstance() {
        return instance;
    }

    public String getAppPackageName() {
        return AppInfo.getAppPackageName();
    }

    public int getVersionCode() {
        return AppInfo.getVersionCode();
    }

    public String getChannel() {
        return AppInfo.getMetaData("UMENG_CHANNEL");
    }

    public String getApplicationId() {
        return getPackageName();
    }

    /**
     * The app id the template server knows the app by: its package name, as the watermark lists
     * send it.
     */
    public String getAppId() {
        return AppInfo.getAppPackageName();
    }

    /**
     * The key the encyclopedia server takes as F_channel, as BaikeListActivity sends it.
     */
    public String getAppKey() {
        return getChannel();
    }

    /**
     * With a stored uid, refreshes the cached login from /api/baseInfo, as VipActivity.saveUserInfo
     * does. A failed request leaves the cache as it was.
     */
    public static void checkUserInfo() {
        if (!LoginStore.hasUid()) {
            return;
        }
        ApiRequests.getUserInfo(new BaseObserver<BaseEntity<Res_UserInfo>>() {
            @Override
            public void onNext(BaseEntity<Res_UserInfo> body) {
                if (body.isSuccess() && body.getData() != null) {
                    LoginBean loginBean = LoginStore.getLoginBean();
                    loginBean.updateUserInfo(body.getData());
                    LoginStore.saveLoginBean(loginBean);
                    EventBus.getDefault().post(new UserChangeEvent());
                }
            }
        });
    }
}
