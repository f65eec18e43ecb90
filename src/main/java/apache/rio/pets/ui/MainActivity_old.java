/*
 * Runs a main screen of four fragments under an EasyNavigationBar whose raised center button opens
 * the camera after a permission request. initData fills the fragment list that initListener later
 * hands to the bar, and initComponents starts analytics, an update check, a customer-service fetch
 * and an advert. UpdateManager reports back through onResult, which offers an update dialog, and
 * the back key shows a quit advert when one is configured, otherwise it needs two presses within
 * two seconds.
 */
package apache.rio.pets.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import apache.rio.kluas_base.bean.response.Res_ServerCustomer;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.BaseEntity;
import apache.rio.pets.ui.fragment.BaikeListFragment;
import apache.rio.pets.ui.fragment.FirstFragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.carlos.permissionhelper.PermissionHelper;
import com.ixlato.camera.ui.CameraByOpenGlActivity;
import com.next.easynavigation.view.EasyNavigationBar;
import com.syberel.advert_helper.adv.CommonAdvertLoadHelper;
import com.thl.thl_advertlibrary.helper.NewTTExpressAdvHelper;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.thl.thl_advertlibrary.utils.UserAgreementHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yunzhuoyxgs.pet.R;

import app.common.LoginStore;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import app.mine.MineFragment2;
import app.mine.PetVoiceFragment;
import app.update.UpdateManager;
import app.update.callback.UpdateCallback;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部tab+fragment
 */
public class MainActivity_old extends BaseActivity implements UpdateCallback {

    public List<Fragment> fragments;
    /**
     * Indexes line up with fragments, normalIcons and selectIcons; the first two tabs show no
     * title.
     */
    public String[] titles = {"", "", "语录", "我的"};


    /**
     * Four entries, one per fragment, in the same order as titles.
     */
    public final int[] normalIcons = {R.mipmap.home_tan_icon_translate, R.mipmap.home_tan_icon_must, R.mipmap.home_tan_icon_quotations, R.mipmap.home_tan_icon_mine};

    public final int[] selectIcons = {R.mipmap.home_tan_icon_translate_status, R.mipmap.home_tan_icon_must_status, R.mipmap.home_tan_icon_quotations_status, R.mipmap.home_tan_icon_mine_status};

    /**
     * Time of the last back press that showed the exit toast; 0 until the first one.
     */
    public long lastBackPressTime;

    @BindView(R.id.bottomNavigationBar)
    public EasyNavigationBar mEasyNavigationBar;

    public UpdateManager updateManager;
    /**
     * Only used to post the camera permission request out of the center tab click callback.
     */
    public Handler handler = new Handler();

    @Override
    public void initData() {
        // The order here must match titles and both icon arrays, because the navigation bar pairs
        // them by index.
        fragments = new ArrayList<>();
        fragments.add(new FirstFragment());
        fragments.add(new BaikeListFragment());
        fragments.add(PetVoiceFragment.newInstance());
        fragments.add(new MineFragment2());

        handleIntent();

        initComponents();

    }

    /**
     * A denial is handled exactly like a grant, so the screen keeps running without the
     * permissions.
     */
    @Override
    public void onPermissionsDenied(List<String> permissions) {
        onPermissionsGranted();
    }

    @Override
    public void onPermissionsGranted() {
        super.onPermissionsGranted();
    }

    public final void initComponents() {
        initCommon();
        initUmeng();
        // The manager must exist before checkUpdate runs; this activity is passed as the
        // UpdateCallback so onResult receives the outcome.
        updateManager = new UpdateManager(this, false, this);
        checkUpdate();
        loadCustomerInfo();
        // Shows the express advert for the "mainadmulti" location with no listener.
        CommonAdvertLoadHelper.showNewExpressAdv(this, "mainadmulti", 5000L, null);

    }

    public final void checkUpdate() {
        updateManager.checkUpdate();
    }

    public final void handleIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() == null) {
        }
    }

    public final void initUmeng() {
        // 初始化友盟SDK
        if (UserAgreementHelper.isAcceptedUserAgreement(this)) {
            // Analytics starts only once the user agreement is accepted, and the isInit check
            // keeps a second call from initialising again. preInit runs before init with logging
            // off; sessions continue across pauses shorter than 40000 ms and pages are collected
            // automatically.
            if (!UMConfigure.isInit) {
                UMConfigure.setLogEnabled(false);
                UMConfigure.preInit(getApplicationContext(), null, null);
                UMConfigure.init(getApplicationContext(), null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setSessionContinueMillis(40000L);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    }

    /**
     * Caches the customer-service info in its toString form under the "customer_info" preference;
     * a failed response or null data leaves the stored value untouched.
     */
    public final void loadCustomerInfo() {
        ApiRequests.getCustomerService(new BaseObserver<BaseEntity<Res_ServerCustomer>>() {
            @Override
            public void onNext(BaseEntity<Res_ServerCustomer> entity) {
                if (entity.isSuccess()) {
                    Res_ServerCustomer customerInfo = entity.getData();
                    if (customerInfo != null) {
                        LoginStore.putPrefValue(MainActivity_old.this.activity, "customer_info", customerInfo.toString());
                    }
                }
            }
        });
    }

    /**
     * Both callbacks, network error and skip, call finish, so the activity closes once the quit
     * advert is skipped or cannot load.
     */
    public final void showQuitAd() {
        CommonAdvertLoadHelper.showNewExpressAdv(MainActivity_old.this, "quitmulti", new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onNetworkError() {
                finish();
            }

            @Override
            public void onSkip() {
                finish();
            }
        });

    }

    //相机权限
    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        // Asks for camera, storage write and storage read together, showing the rationale first
        // because setShowRationale is true. A grant opens CameraByOpenGlActivity and a denial does
        // nothing.
        PermissionHelper permissionHelper = PermissionHelper.with(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionHelper.setRationale("照相机使用权限说明<br>拍照功能需要获取照相机权限！<br>存储权限使用说明<br>读取相册以及存储拍照后的照片需要获取存储权限！");
        permissionHelper.setShowRationale(true);
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                openActivity(CameraByOpenGlActivity.class);
            }

            @Override
            public void onDenied() {

            }
        });
        permissionHelper.request();
    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        // Reads the fragments list, so initData must already have filled it.
        initBottomNavigationBar();
    }

    @Override
    public void initView(Bundle rootView) {
        super.initView(rootView);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onResult(boolean success) {
        // The success flag is not read; every call opens the dialog. The positive button has no
        // listener, and the negative button calls updateNow on the manager built in
        // initComponents.
        DialogBuilder builder = MessageDialog.newInstance("版本升级", "检测到新版本，是否更新?");
        builder.setWidth(314);
        builder.setOutCancel(true);
        builder.setPositiveButton("我再想想", null);
        builder.setNegativeButton("确定更新", new DialogClickListener() {
            @Override
            public void onClick(View button) {
                updateManager.updateNow();
            }
        });
        builder.show(getSupportFragmentManager());
    }

    //底部切换按钮
    public final void initBottomNavigationBar() {
        // Builds the bar from the parallel titles, icon and fragment arrays. Both tab listeners
        // return false, and the center button listener posts the camera request through handler
        // instead of running it inside the click callback before returning false.
        mEasyNavigationBar
                .titleItems(titles)
                .normalIconItems(normalIcons)
                .selectIconItems(selectIcons)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(26)//图标大小
                .tabTextSize(12)//文字大小
                .tabTextTop(1)
                .normalTextColor(Color.parseColor("#B9BBBC"))//文字未选中颜色
                .selectTextColor(Color.parseColor("#10C5F2"))//文字选中颜色
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .navigationBackground(R.color.transparent)
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                })
                .setOnCenterTabClickListener(new EasyNavigationBar.OnCenterTabSelectListener() {
                    @Override
                    public boolean onCenterTabSelectEvent(View view) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                requestCameraPermission();
                            }
                        });
                        return false;
                    }
                })
                .canScroll(true)//是否可以滚动
                .mode(1)
                .centerImageRes(R.mipmap.home_tan_icon_photograph)
                .centerIconSize(50)
                .centerLayoutHeight(80)
                .navigationHeight(70)
                .lineHeight(0)
                .centerLayoutRule(0)
                .hasPadding(false)
                .build();
        // The background image and the 80 top padding are applied to the navigation layout after
        // build.
        mEasyNavigationBar.getNavigationLayout().setBackgroundResource(R.mipmap.image_tab_bg);
        mEasyNavigationBar.getNavigationLayout().setPadding(0, 80, 0, 0);
    }


    @Override
    public void onBackPressed() {
        //强制显示退出广告，从此处显示
        if (AdvertUtils.searchFirstAdvertByLocation("quitmulti") != null) {
            // When an advert exists for "quitmulti", every back press goes to it and the
            // double-press check below is never reached; the screen then closes through the advert
            // listener.
            showQuitAd();
            return;
        }
        // A press within 2000 ms of the stored time finishes; otherwise the toast shows and the
        // time is stored. For example presses at 10000 and 11500 ms exit, while 10000 and 12500 ms
        // only show the toast again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            finish();
        } else {
            ToastUtils.showShort("再点一次退出");
            lastBackPressTime = System.currentTimeMillis();
        }
    }

}
