/*
 * Lists watermark categories as tabs over a ViewPager. initData requests categories from
 * WatermarkRepository; on success the list is filtered, one custom tab is added per kept category
 * in order, and a ClassifyPagerAdapter is built over that same filtered list so tab i and page i
 * match. Tab and page are linked both ways by listeners, and updateTabStyle enlarges the selected
 * tab's text. As a WatermarkCallback it only logs, except onFileSaved, which refreshes the pager.
 */
package com.ixlato.camera.ui;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.green.mainlibrary.app.BaseActivity;
import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.network.observer.BaseObserver;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.TextCell;
import app.watermark.adapter.ClassifyPagerAdapter;
import app.watermark.data.WatermarkRepository;
import app.dialog.listener.WatermarkCallback;
import apache.rio.pets.base.RootApp;

import java.util.ArrayList;
import java.util.List;

public class NewWaterMarkActivity extends BaseActivity implements WatermarkCallback {
    public static final String TAG = NewWaterMarkActivity.class.getSimpleName();
    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ClassifyPagerAdapter pagerAdapter;

    /**
     * 添加标签数据
     * @param classify classify
     */
    public final void addTab(String classify) {
        TabLayout.Tab tab = tabLayout.newTab();
        View view = LayoutInflater.from(this).inflate(R.layout.item_tabzone, null);
        TextView textView = view.findViewById(R.id.item_tabzone_textview);
        textView.setText(classify);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }

    /**
     * 设置TAB标签效果
     *
     * @param tab        tab
     * @param isSelected 是否点中效果
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.item_tabzone_textview);
        if (isSelected) {
            textView.setSelected(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            textView.setSelected(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    @Override
    public void onTextAdd(TextCell textCell) {
        Log.d(TAG, "onTextSelect,msg:" + textCell.getContent());
    }

    @Override
    public void onFileSaved(String uri) {
        Log.d(TAG, "onSvgSelect ,uri=" + uri);
        // pagerAdapter is only set once categories have loaded, so this relies on that having
        // happened.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onImageAdd(BitmapCell bitmapCell) {
        Log.d(TAG, "onPictureSelect");
    }

    /**
     * initView是inflate布局后进行的findViewById(),用于获取控件，
     */
    @Override
    public void initView() {
        tabLayout = findViewById(R.id.zone_tablayout);
        viewPager = findViewById(R.id.zone_viewpager);

        backButton = findViewById(R.id.iv_back);
    }


    @Override
    public void initData() {
        //加载水印分类
        loadCategories();
    }

    @Override
    public void initEvents() {
        backButton.setOnClickListener(view -> finish());
        // The style listener is added here; loadCategories adds a second listener that moves the
        // pager, so both run on each tab change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDismiss() {
        Log.d(TAG, "onDismiss ");
    }

    public final void loadCategories() {
        // The request carries the app id and version code from RootApp.
        WatermarkRepository.loadCategories(RootApp.getInstance().getAppId(), RootApp.getInstance().getVersionCode(), new BaseObserver<BaseModel<List<WaterClassfyModel>>>() {
            @Override
            public void onNext(BaseModel<List<WaterClassfyModel>> response) {
                // A failed response adds no tabs and sets no adapter.
                if (response.isSuccess()) {
                    List<WaterClassfyModel> classifies = response.getData();
                    if (classifies.size() > 0) {
                        // Walks a copy so removals from classifies do not shift the loop index.
                        // Example: [A (pintu), B, "我的"] removes A and "我的", adds tab B, and leaves
                        // classifies as [B].
                        List<WaterClassfyModel> values = new ArrayList<>();
                        values.addAll(classifies);
                        for (int i = 0; i < values.size(); i++) {
                            if (1 == values.get(i).getIsPintu()) {
                                classifies.remove(values.get(i));
                            } else {
                                // Names are compared case-insensitively against the two excluded
                                // category names.
                                if (values.get(i).getName().equalsIgnoreCase("自定义") || values.get(i).getName().equalsIgnoreCase("我的")) {
                                    classifies.remove(values.get(i));
                                } else {
                                    addTab(values.get(i).getName());
                                }
                            }
                        }
                    }
                    // Built even when the list is empty, with this activity as the third argument.
                    pagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager(), classifies, NewWaterMarkActivity.this);
                    viewPager.setAdapter(pagerAdapter);
                    // These two listeners keep the page and the selected tab in step in both
                    // directions.
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
                }
            }
        });
    }

    /**
     * 获取布局ID
     *
     * @return 返回布局ID边发表示被绑定的视图
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_watermark;
    }
}
