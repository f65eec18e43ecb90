// Stands in for EasyNavigationBar (com.next.easynavigation, JitPack only, not on Maven Central): a
// bottom tab bar over a pager of fragments. The builder calls set it up, build() makes it: one tab
// (icon over title) per fragment, in mode 1 a centre button between the two halves; a tap on a tab
// (not taken by the tab listener) shows its fragment, a tap on the centre button goes to the centre
// listener; with canScroll the pages can also be swiped.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    public String[] titles;
    public int[] normalIcons;
    public int[] selectIcons;
    public List<Fragment> fragments;
    public FragmentManager fragmentManager;
    public int iconSize = 24;
    public int tabTextSize = 12;
    public int tabTextTop = 2;
    public int normalTextColor = 0xFF666666;
    public int selectTextColor = 0xFF000000;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    public int navigationBackground;
    public OnTabClickListener onTabClickListener;
    public OnCenterTabSelectListener onCenterTabClickListener;
    public boolean canScroll;
    public int mode;
    public int centerImageRes;
    public int centerIconSize = 48;
    public int centerLayoutHeight = 60;
    public int navigationHeight = 56;
    public int lineHeight = 1;
    /** 0: the centre button stands on the bottom line and rises above the bar; else centred in it. */
    public int centerLayoutRule;
    public boolean hasPadding = true;

    public ViewPager viewPager;
    public LinearLayout navigationLayout;
    public final List<View> tabs = new ArrayList<>();
    public int currentPosition;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIcons) {
        this.selectIcons = selectIcons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    /** In sp. */
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    /** Gap between icon and title, in dp. */
    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** A colour or drawable resource. */
    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar setOnCenterTabClickListener(OnCenterTabSelectListener onCenterTabClickListener) {
        this.onCenterTabClickListener = onCenterTabClickListener;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /** 1: a centre button between the two halves of the tabs. */
    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar centerImageRes(int centerImageRes) {
        this.centerImageRes = centerImageRes;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar centerIconSize(int centerIconSize) {
        this.centerIconSize = centerIconSize;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar centerLayoutHeight(int centerLayoutHeight) {
        this.centerLayoutHeight = centerLayoutHeight;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    /** The line above the bar, in px. */
    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar centerLayoutRule(int centerLayoutRule) {
        this.centerLayoutRule = centerLayoutRule;
        return this;
    }

    /** Whether the tabs keep a small padding around icon and title. */
    public EasyNavigationBar hasPadding(boolean hasPadding) {
        this.hasPadding = hasPadding;
        return this;
    }

    public ViewGroup getNavigationLayout() {
        return navigationLayout;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        tabs.clear();

        viewPager = new ViewPager(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return canScroll && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return canScroll && super.onTouchEvent(ev);
            }
        };
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        if (lineHeight > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(0xFFDDDDDD);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
        }

        navigationLayout = new LinearLayout(getContext());
        navigationLayout.setOrientation(HORIZONTAL);
        navigationLayout.setGravity(Gravity.BOTTOM);
        if (navigationBackground != 0) {
            navigationLayout.setBackgroundResource(navigationBackground);
        }
        addView(navigationLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < fragments.size(); i++) {
            if (mode == 1 && i == fragments.size() / 2) {
                navigationLayout.addView(centerButton(), new LayoutParams(0, SizeUtils.dp2px(centerLayoutHeight), 1));
            }
            View tab = tab(i);
            tabs.add(tab);
            navigationLayout.addView(tab, new LayoutParams(0, SizeUtils.dp2px(navigationHeight), 1));
        }
        select(0);
        return this;
    }

    public View tab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        if (hasPadding) {
            tab.setPadding(0, SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4));
        }
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(scaleType);
        tab.addView(icon, new LayoutParams(SizeUtils.dp2px(iconSize), SizeUtils.dp2px(iconSize)));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
        title.setText(titles[position]);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(tabTextTop);
        tab.addView(title, titleParams);
        tab.setOnClickListener(v -> {
            if (position == currentPosition) {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabReSelectEvent(v, position);
                }
                return;
            }
            if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(v, position)) {
                return;
            }
            viewPager.setCurrentItem(position, canScroll);
        });
        return tab;
    }

    public View centerButton() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(centerLayoutRule == 0 ? Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM : Gravity.CENTER);
        ImageView center = new ImageView(getContext());
        center.setScaleType(scaleType);
        center.setImageResource(centerImageRes);
        layout.addView(center, new LayoutParams(SizeUtils.dp2px(centerIconSize), SizeUtils.dp2px(centerIconSize)));
        center.setOnClickListener(v -> {
            if (onCenterTabClickListener != null) {
                onCenterTabClickListener.onCenterTabSelectEvent(v);
            }
        });
        return layout;
    }

    /** Marks the tab of the page shown: its selected icon and title colour. */
    public void select(int position) {
        currentPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            ViewGroup tab = (ViewGroup) tabs.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == position ? selectIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? selectTextColor : normalTextColor);
        }
    }

    public interface OnTabClickListener {
        /** True takes the tap: the page is not changed. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnCenterTabSelectListener {
        boolean onCenterTabSelectEvent(View view);
    }
}
