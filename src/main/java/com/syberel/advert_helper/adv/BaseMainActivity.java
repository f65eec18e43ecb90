/*
 * Base activity for a main screen with bottom tabs and an optional left drawer. onCreate requests
 * portrait and immersive status bar, inflates the layout, then calls initView, initData and
 * initListener. initData takes pages from the subclass's getPageItems, adds every page fragment to
 * the container hidden, and builds the navigation bar. It then selects tab 0, which comes back
 * through onTabSelected to show the first fragment. pageItems, fragments and bottomNavigationItems
 * are parallel lists, so a tab index is also a fragment index. addPageItem inserts into those
 * lists at one index and rebuilds the bar.
 */
package com.syberel.advert_helper.adv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syberel.advert_helper.R;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMainActivity extends AppCompatActivity implements DrawerLayout.DrawerListener, BottomNavigationBar.OnTabSelectedListener {


    /**
     * Bundle keys under which saveData writes, and restoreData reads, six lists indexed by page
     * position.
     */
    public final String KEY_PAGE_NAMES = "save_page_names";
    public final String KEY_FRAGMENT_TAGS = "save_fragment_tags";
    public final String KEY_ACTIVE_ICONS = "save_active_icons";
    public final String KEY_INACTIVE_ICONS = "save_inactive_icons";
    public final String KEY_ACTIVE_COLORS = "save_active_colors";
    public final String KEY_INACTIVE_COLORS = "save_inactive_colors";

    public final boolean IS_NEED_RESTORE_STATE = false;
    public List<PageItem> pageItems;//传递进来的PageItem
    /**
     * Kept in the same order as pageItems, so the index of a selected tab picks the fragment at
     * that index.
     */
    public List<Fragment> fragments = new ArrayList<>();//生成的Fragment对象
    public List<BottomNavigationItem> bottomNavigationItems = new ArrayList<>();//构建的底部导航栏对象
    public BottomNavigationBar mBottomNavigationBar;
    /**
     * getClass returns the runtime subclass, so TAG is the concrete activity's simple name.
     */
    public final String TAG = this.getClass().getSimpleName();//TAG为此类名
    public AppCompatActivity activity;

    public DrawerLayout drawerLayout;
    public ViewGroup mContent;


    public abstract List<PageItem> getPageItems();

    /**
     * Returning null keeps the drawer locked closed. A non-null fragment is placed in
     * left_menu_container and the drawer gesture is unlocked.
     */
    public Fragment getMenuFragment() {
        return null;
    }

    public void initView(View view) {

    }

    public void initListener() {

    }

    /**
     * 是否使用沉浸式状态栏
     * <p>
     * 默认使用，需要修改时子类重写此方法
     */
    public boolean useImmerse() {
        return true;
    }

    public int getLayoutResID() {
        return R.layout.advert_helper_activity_base_main;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public List<BottomNavigationItem> getBottomNavigationItems() {
        return bottomNavigationItems;
    }

    /**
     * 是否禁用横竖屏切换
     */
    public boolean disableLandscape() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        activity = this;
        // The portrait request is made before super.onCreate. After the content view is set,
        // initView sees the inflated views before any pages exist, and initListener runs after the
        // pages and bar are built.
        if (disableLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        if (useImmerse()) {
            setStatusBar();
        }
        View rootView = LayoutInflater.from(this).inflate(getLayoutResID(), null);
        setContentView(rootView);
        initView(rootView);
        initData(savedInstanceState);
        initListener();
    }

    public void initData(Bundle savedInstanceState) {
        // The layout must contain the drawerLayout, mContent and bottomNavigationBar ids, plus
        // container for page fragments; the getLayoutResID override must keep them.
        drawerLayout = findViewById(R.id.drawerLayout);
        mContent = findViewById(R.id.mContent);
        drawerLayout.addDrawerListener(this);//监听抽屉滑动

        //取回底部导航栏
        mBottomNavigationBar = findViewById(R.id.bottomNavigationBar);
        //判断是否需要恢复
        if (checkRestoreState(savedInstanceState)) {
            restoreData(savedInstanceState);//恢复
        } else {
            pageItems = getPageItems();//没有触发系统销毁，取回数据       
            initFragments();//生成Fragment对象        
        }
        //判断PageItems是否为空
        if (CollectionUtils.isEmpty(pageItems)) {
            // This check runs after initFragments, which does nothing on a null or empty list. A
            // subclass that returns no pages fails here with a NullPointerException.
            throw new NullPointerException("PageItems 不能为空，请在子类中实现getPageItems（）方法");
        }
        //构建底部导航栏并完成注册监听
        mBottomNavigationBar.setTabSelectedListener(this);
        initBottomNavigationBar();
        initLeftMenuFragment();
    }

    public void initLeftMenuFragment() {
        Fragment fragment = getMenuFragment();
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.left_menu_container, fragment);
            transaction.commitNow();
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);//开启手势
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//关闭手势
        }
    }

    //當用戶不需要恢復時,初始化Fragments    
    private void initFragments() {
        // Each page fragment is added to container, tagged with its class name, and hidden at
        // once. commitNow applies this synchronously, so every fragment exists before the first
        // tab selection shows one.
        if (CollectionUtils.isNotEmpty(pageItems)) {
            //遍历获取到所有的Fragment加入到fragments中
            for (PageItem pageItem : pageItems) {
                fragments.add(pageItem.getFragment());
            }
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                mFragmentTransaction.add(R.id.container, fragment, fragment.getClass().getName());
                mFragmentTransaction.hide(fragment);
            }
            //提交事务
            mFragmentTransaction.commitNow();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The content follows the drawer at 80% of its opened width. With a 300 px drawer half
        // open, slideOffset 0.5 gives offset 150 and translationX 120.
        float offset = drawerView.getMeasuredWidth() * slideOffset;
        mContent.setTranslationX(0.8f * offset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    //当BottomNavigationBar的tab被选中时
    @Override
    public void onTabSelected(int position) {
        selectedPosition(position);
    }

    //当BottomNavigationBar的tab未被选中时    
    @Override
    public void onTabUnselected(int position) {
    }

    //当BottomNavigationBar的tab被再次选中时    
    @Override
    public void onTabReselected(int position) {

    }

    //当选择底部的某个item时，动态显示对应的Fragment    
    private void selectedPosition(int position) {

        //隐藏其他Fragment，显示选中的Fragment    
        if (position < fragments.size()) {
            // Positions at or beyond the fragment count are ignored. Every fragment except the
            // selected one is hidden in one transaction. commit is asynchronous, unlike the
            // commitNow used when fragments are added.
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (i != position) {
                    mFragmentTransaction.hide(fragment);
                } else {
                    mFragmentTransaction.show(fragment);
                }
            }

            //显示当前的Fragment
            mFragmentTransaction.show(fragments.get(position));
            mFragmentTransaction.commit();
        }
    }

    //初始化底部导航栏    
    private void initBottomNavigationBar() {

        //根据传进来的PageItem设置导航栏item    
        for (PageItem pageItem : pageItems) {
            // Items are appended in pageItems order, so bar index matches fragment index. Each
            // item takes its active and inactive icons and colors from its PageItem.
            BottomNavigationItem item = new BottomNavigationItem(pageItem.getActiveIcon(), pageItem.getName());
            item.setInactiveIcon(pageItem.getInactiveIcon());
            item.setActiveColor(pageItem.getActiveColor());
            item.setInActiveColor(pageItem.getInActiveColor());
            bottomNavigationItems.add(item);
            mBottomNavigationBar.addItem(item);
        }

        //BottomNavigationBar基础用法    
        mBottomNavigationBar.setActiveColor(R.color.home_bottom_navigation_bar_active_color);//选中颜色    
        mBottomNavigationBar.setInActiveColor(R.color.home_bottom_navigation_bar_inactive_color);//未选中颜色    
        mBottomNavigationBar.setBarBackgroundColor(R.color.home_bottom_navigation_bar_background_color);//导航栏背景色    
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);//固定模式    
        mBottomNavigationBar.setFirstSelectedPosition(0);//默认选中的Item    
        mBottomNavigationBar.initialise();//初始化BottomNavigationBar，这个方法需要在所有Bar属相设置完成之后再执行    
        // Selecting tab 0 with the listener flag set shows the first fragment, which otherwise
        // stays hidden like the rest.
        mBottomNavigationBar.selectTab(0, true);
    }

    //状态恢复已关闭    
    private boolean checkRestoreState(Bundle savedInstanceState) {
        // Returns false for any bundle, so initData rebuilds pages from getPageItems each time.
        return false;
    }

    /**
     * 从保存的状态中恢复PageItem和Fragment    
     */
    private void restoreData(Bundle savedInstanceState) {
        ArrayList<String> pageNames = savedInstanceState.getStringArrayList(KEY_PAGE_NAMES);
        ArrayList<String> fragmentTags = savedInstanceState.getStringArrayList(KEY_FRAGMENT_TAGS);
        ArrayList<Bitmap> activeIcons = savedInstanceState.getParcelableArrayList(KEY_ACTIVE_ICONS);
        ArrayList<Bitmap> inActiveIcons = savedInstanceState.getParcelableArrayList(KEY_INACTIVE_ICONS);
        ArrayList<Integer> activeColors = savedInstanceState.getIntegerArrayList(KEY_ACTIVE_COLORS);
        ArrayList<Integer> inActiveColors = savedInstanceState.getIntegerArrayList(KEY_INACTIVE_COLORS);
        // Names, tags and active icons must be present and of equal length, or
        // InvalidParameterException is thrown. The inactive icon and color lists are optional: a
        // missing list gives a null icon or color 0.
        if (null == pageNames || null == fragmentTags || null == activeIcons
                || pageNames.size() != fragmentTags.size() || pageNames.size() != activeIcons.size()) {
            throw new InvalidParameterException("PageItem 状态恢复异常");
        }

        pageItems = new ArrayList<>();
        //根据恢复数据重建pageItems    
        for (int i = 0; i < pageNames.size(); i++) {
            // Fragments are looked up by their saved tag in the FragmentManager rather than
            // created anew, and appended to fragments in saved order.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTags.get(i));
            PageItem pageItem = new PageItem(
                    fragment,
                    BitmapUtils.convertBitmap2Drawable(activeIcons.get(i)),
                    null == inActiveIcons || null == inActiveIcons.get(i) ? null : BitmapUtils.convertBitmap2Drawable(inActiveIcons.get(i)),
                    pageNames.get(i),
                    null == activeColors ? 0 : activeColors.get(i),
                    null == inActiveColors ? 0 : inActiveColors.get(i));
            pageItems.add(pageItem);
            fragments.add(fragment);
        }
    }

    //在对activity销毁之前存储需要重新构造的Fragment信息    
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Page state is written to the bundle only when IS_NEED_RESTORE_STATE is true.
        if (IS_NEED_RESTORE_STATE) {
            saveData(outState);
        }
    }

    private void saveData(Bundle outState) {
        ArrayList<String> pageNames = new ArrayList<>();
        ArrayList<String> fragmentTags = new ArrayList<>();
        ArrayList<Bitmap> activeIcons = new ArrayList<>();
        ArrayList<Bitmap> inActiveIcons = new ArrayList<>();
        ArrayList<Integer> activeColors = new ArrayList<>();
        ArrayList<Integer> inActiveColors = new ArrayList<>();
        // Each page adds one entry to each of the six lists, so they share the length and order of
        // pageItems. Icons are converted to Bitmaps so they can be stored as Parcelables.
        for (PageItem pageItem : pageItems) {
            pageNames.add(pageItem.getName());
            fragmentTags.add(pageItem.getFragment().getTag());
            activeIcons.add(BitmapUtils.drawableToBitmap(pageItem.getActiveIcon()));
            inActiveIcons.add(BitmapUtils.drawableToBitmap(pageItem.getInactiveIcon()));
            activeColors.add(pageItem.getActiveColor());
            inActiveColors.add(pageItem.getInActiveColor());
        }
        //开始存储    
        outState.putStringArrayList(KEY_PAGE_NAMES, pageNames);
        outState.putStringArrayList(KEY_FRAGMENT_TAGS, fragmentTags);
        outState.putParcelableArrayList(KEY_ACTIVE_ICONS, activeIcons);
        outState.putParcelableArrayList(KEY_INACTIVE_ICONS, inActiveIcons);
        outState.putIntegerArrayList(KEY_ACTIVE_COLORS, activeColors);
        outState.putIntegerArrayList(KEY_INACTIVE_COLORS, inActiveColors);
    }

    /**
     * 再按一次退出程序
     */
    public long lastTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastTime starts at 0, so the first press shows the toast. Example: a toast at t, then a
        // press at t+3000 is under 4000 ms and finishes the activity. A press at t+5000 instead
        // shows the toast again and restarts the window.
        if (currentTime - lastTime < 4 * 1000) {
            finish();
        } else {
            ToastUtils.showShort("再点一次退出");
            lastTime = System.currentTimeMillis();
        }
    }

    /**
     * 选中底部tab
     */
    public void selectedTab(int pos) {
        // Selects through the bar with the listener flag set, so the matching fragment is shown as
        // if the tab were tapped.
        mBottomNavigationBar.selectTab(pos, true);
    }

    /**
     * 设置沉浸式状态
     */
    public void setStatusBar() {
        // Makes the status bar transparent, lets content draw beneath it by not fitting system
        // windows, and uses dark status text. init applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * 动态添加Item 更新UI
     */
    public void addPageItem(PageItem item, int position) {
        if (pageItems == null) {
            // Covers a call made before initData has set pageItems.
            pageItems = getPageItems();
        }

        if (CollectionUtils.isNotEmpty(pageItems)) {
            Fragment fragment = item.getFragment();
            // A fragment already in fragments is not inserted again, but the bar is still rebuilt.
            // position must lie in 0..size, because List.add(int, E) throws outside it. Page and
            // fragment go in at the same index to keep the lists aligned.
            if (!fragments.contains(fragment)) {
                pageItems.add(position, item);
                fragments.add(position, item.getFragment());
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.add(R.id.container, fragment, fragment.getClass().getName());
                mFragmentTransaction.hide(fragment);
                mFragmentTransaction.commitNow();
            }
            //清空导航栏后重新构建
            mBottomNavigationBar.clearAll();
            bottomNavigationItems.clear();
            initBottomNavigationBar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
