package apache.rio.kluas_base.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.zackratos.ultimatebar.UltimateBar;

import kit.app.base.manager.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * Same setup as BaseActivity but without permission handling, so initData and initListener always
 * run in onCreate.
 */
public abstract class NoPermissBaseActivity extends AppCompatActivity {

    public WeakReference<Activity> activityRef;


    public abstract int getLayoutId();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);
        // Removed using the same reference in onDestroy.
        ActivityStack.add(activityRef);

        setContentView(getLayoutId());
        initView(savedInstanceState);
        initData();
        // Status bar styling is applied after initView and initData, unlike BaseActivity, where it
        // comes before initView.
        setupStatusBar();
        // 初始化沉浸式状态栏
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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
        UltimateBar.Companion.with(this).statusDark(true)
                .statusDrawable2(null)
                .applyNavigation(false)
                .navigationDark(false)
                .navigationDrawable2(null)
                .create()
                .immersionBar();
    }
}
