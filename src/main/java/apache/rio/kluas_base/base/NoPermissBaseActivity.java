/*
 * Base screen for pages that need no runtime permissions. onCreate registers a weak reference in
 * ActivityStack, sets the layout from getLayoutId, binds views, and then calls initView, initData,
 * setupStatusBar and initListener in that fixed order. onDestroy unbinds the views and removes the
 * reference from the stack. It has the same single-dialog loading helpers as BaseActivity.
 */
package apache.rio.kluas_base.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.LoadingDialog;

import kit.app.base.manager.ActivityStack;

import java.lang.ref.WeakReference;

public abstract class NoPermissBaseActivity extends AppCompatActivity {

    public WeakReference<Activity> activityRef;
    public Unbinder unbinder;


    public abstract int getLayoutId();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike BaseActivity, the screen joins ActivityStack before its layout is set.
        activityRef = new WeakReference<>(this);
        ActivityStack.add(activityRef);

        setContentView(getLayoutId());
        // Fills the @BindView fields and click handlers of the screen's _ViewBinding class.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        // Data is loaded before the status bar is styled and before listeners are attached, so
        // initData must not rely on anything initListener sets up.
        initData();
        setupStatusBar();
        // 初始化沉浸式状态栏
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // There is no null check here, unlike in BaseActivity, because onCreate always assigns
        // unbinder.
        unbinder.unbind();

        ActivityStack.remove(activityRef);

    }

    /**
     * 初始化视图
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化点击事件
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 设置沉浸式状态栏
     */
    public void setupStatusBar(){
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarEnable(false).init();
    }

    public DialogBuilder loadingDialog;

    public void showLoadingDialog(String message) {
        // The previous dialog is dismissed first, so repeated calls leave only the newest dialog
        // tracked.
        dismissLoadingDialog();
        loadingDialog = LoadingDialog.newInstance(message);
        loadingDialog.show(getSupportFragmentManager());
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
