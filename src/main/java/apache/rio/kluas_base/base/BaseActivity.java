/*
 * Base screen that runs one fixed start-up sequence in onCreate: it sets the layout from
 * getLayoutId2, binds views with ButterKnife, puts a weak reference to itself in ActivityStack,
 * styles the status bar, calls initView, and then, unless autoRequestPermissions is true, starts
 * the permission flow. The permission flow asks only for permissions in getPermissions that are
 * not yet granted, using request code 1001. handlePermissionResult then routes the answer to
 * onPermissionsGranted, which runs initData and then initListener, or to onPermissionsDenied. A
 * second request code, secondRequestCode, is routed to the onSecond* hooks so a screen can ask for
 * a later group of permissions itself. onDestroy reverses the binding and the stack registration.
 * The class also offers navigation, loading-dialog and RecyclerView helpers, and a static helper
 * that merges a login response into the login JSON stored in preferences.
 */
package apache.rio.kluas_base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_base.bean.LoginBean;
import apache.rio.kluas_base.bean.response.Res_login;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.LoadingDialog;

import kit.app.base.manager.ActivityStack;
import app.common.LoginStore;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class  BaseActivity extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate, so the hooks called from onCreate can already use it.
     */
    public BaseActivity activity;

    /**
     * The same reference object is added to ActivityStack in onCreate and removed in onDestroy, so
     * it must not be replaced in between.
     */
    public WeakReference<Activity> activityRef;
    public Unbinder unbinder; // 用于解除绑定的变量

    /**
     * 需要申请的权限
     */
    public String[] getPermissions() {
        // An empty array makes requestAppPermissions skip the system dialog and call
        // onPermissionsGranted at once.
        return new String[]{};
    };

    /**
     * 为false（默认）时在onCreate中自动申请权限，为true时不申请
     */
    public boolean autoRequestPermissions=false;

    /**
     * Results carrying this code go to onSecondPermissionsGranted or onSecondPermissionsDenied. A
     * subclass sends that request itself. Code 1001 is checked first, so this value only takes
     * effect when it differs from 1001.
     */
    public int secondRequestCode=1;


    /**
     * 权限申请成功回调
     */
    public void onPermissionsGranted() {
        // initData runs before initListener. An override that does not call super runs neither.
        initData();
        initListener();
    }

    /**
     * 权限被拒绝回调
     */
    public void onPermissionsDenied(List<String> deniedPermissions) {}

    /**
     * The layout; a subclass overrides getLayoutId or getLayoutId2.
     */
    public int getLayoutId() {
        // onCreate passes getLayoutId2 to setContentView, and by default that returns this value.
        return 0;
    }

    /**
     * By default this defers to getLayoutId, so overriding either one is enough; an override here
     * wins.
     */
    public int getLayoutId2() {
        return getLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;


        // The layout has to be set before ButterKnife.bind, because binding looks the views up in
        // the inflated content.
        setContentView(getLayoutId2());
        // Fills the @BindView fields and click handlers of the screen's _ViewBinding class.
        unbinder = ButterKnife.bind(this);

        activityRef = new WeakReference<>(this);
        ActivityStack.add(activityRef);

        setupStatusBar();
        initView(savedInstanceState);
        // When the flag is true, onCreate never calls initData or initListener, so the subclass
        // must call them itself.
        if(!autoRequestPermissions){
            requestAppPermissions();
        }
    }

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Hook for a screen's one-time setup of shared parts, called by the screen itself.
     */
    public void initCommon() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null because onDestroy can run without onCreate having reached the bind
        // call.
        if (unbinder != null)
            unbinder.unbind();

        // Removes the same weak reference that onCreate added.
        ActivityStack.remove(activityRef);
    }


    /**
     * 设置沉浸式状态栏
     */
    public void setupStatusBar(){
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init();
    }


    /**
     * 初始化点击事件
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 权限申请回调方法
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The grant arrays go to handlePermissionResult, which subclasses can override to handle
        // more request codes.
        handlePermissionResult(requestCode, permissions, grantResults);
    }
    public void openActivity(Class<?> cls) {
        // Passing null means no extras are added to the intent.
        openActivityWithExtras(cls, null);
    }

    public void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityAndFinish(Class<?> cls) {
        openActivityWithExtrasAndFinish(cls, null);
    }

    public void openActivityWithExtrasAndFinish(Class<?> cls, Bundle bundle) {
        openActivityWithExtras(cls, bundle);
        // The new screen is started first, and then this one finishes; its onDestroy later removes
        // it from ActivityStack.
        finish();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public DialogBuilder loadingDialog;

    public void showLoadingDialog(String message) {
        // Any dialog that is already showing is closed first, so the loadingDialog field only ever
        // tracks one dialog.
        dismissLoadingDialog();
        loadingDialog = LoadingDialog.newInstance(message);
        loadingDialog.show(getSupportFragmentManager());
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allowing state loss lets this work even after the activity's state has been saved,
            // for example while it is going to the background.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * type 3: three-column grid, else a vertical list.
     */
    public void setupLinearRecyclerView(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int type) {
        RecyclerView.LayoutManager layoutManager;
        if (type == 3) {
            layoutManager = new GridLayoutManager(context, 3);
        } else {
            layoutManager = new LinearLayoutManager(context);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setupGridRecyclerView(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 按请求码分发权限申请结果
     */
    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        // 1001 is the code that requestAppPermissions uses.
        if (requestCode == 1001) {
            // An empty result array, as in an interrupted request, calls neither callback.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                // permissions and grantResults are parallel arrays. Example: [CAMERA, STORAGE]
                // with [GRANTED, DENIED] gives a denied list of [STORAGE], so onPermissionsDenied
                // is called.
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    onPermissionsGranted();
                } else {
                    onPermissionsDenied(deniedPermissions);
                }
            }
        }else if(requestCode == secondRequestCode){
            // Same collection of denied permissions as above, but it reports to the second-group
            // hooks.
            if (grantResults.length > 0) {
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    onSecondPermissionsGranted();
                } else {
                    onSecondPermissionsDenied(deniedPermissions);
                }
            }
        }
    }

    public void requestAppPermissions() {
        String[] permissions = getPermissions();
        // A null or empty list counts as fully granted, so initData and initListener still run.
        if (permissions == null || permissions.length == 0) {
            onPermissionsGranted();
            return;
        }

        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions that are not yet granted are requested. If every one is already
            // granted, onPermissionsGranted runs synchronously inside onCreate.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }
        // 获取权限
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1001);
        } else {
            onPermissionsGranted();
        }
    }


    /**
     * 第二组权限被拒绝回调
     */
    public  void onSecondPermissionsDenied(List<String> deniedPermissions){}

    /**
     * 第二组权限申请成功回调
     */
    public  void onSecondPermissionsGranted(){}

    /**
     * 保存登录信息
     * @param loginResBodyBean
     */
    public static void saveLoginInfo(Context context,Res_login loginResBodyBean, String mobile) {
        LogUtils.i("login info:"+loginResBodyBean);
        // When nothing is stored yet, a fresh LoginBean's JSON is used as the default, so the
        // first login still parses into a bean.
        String loginInfoStr = (String)LoginStore.getPrefValue(context,  "login_info", new LoginBean().toString());
        Gson jsonHelper = new Gson();
        LoginBean bean = jsonHelper.fromJson(loginInfoStr,LoginBean.class);
        // updateLogin overwrites uid, mobile, nickname, avatar, token and login_type. The VIP and
        // order fields set below complete the update, and every other field keeps its stored
        // value.
        bean.updateLogin(loginResBodyBean,mobile,loginResBodyBean.getLogin_type());
        // Only the status "2" counts as VIP. Any other value, including null, sets it to false.
        boolean isVip = "2".equals(loginResBodyBean.getStatus());
        bean.setIsVip(isVip);
        bean.setOrderCount(loginResBodyBean.getOrder_count());
        bean.setVipExpireDate(loginResBodyBean.getExpire_date());
        // Both the expire date and the expire text receive the same raw expire_date value.
        bean.setVipExpireText(loginResBodyBean.getExpire_date());
        // The merged bean is written back under the same key it was read from.
        LoginStore.putPrefValue(context, "login_info", bean.toString());
        LogUtils.i("LoginActivity",bean.toString());
    }
}
