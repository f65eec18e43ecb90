/*
 * Holds one tab's settings, fixed after construction and only read through getters. The short
 * constructor loads both icons by resource id through BaseApplication's context and passes 0 for
 * both colors.
 */
package com.syberel.advert_helper.adv;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.common.base.BaseApplication;

/**
 * 一个底部tab：页面、选中/未选中图标、名称和颜色
 */
public class PageItem {

    /**
     * Every field is final, so an item can't change after it is built.
     */
    private final Fragment fragment;
    private final Drawable activeIcon;
    private final Drawable inactiveIcon;
    private final String name;
    private final int activeColor;
    private final int inActiveColor;

    public PageItem(Fragment fragment, int activeRes, int inactiveRes, String name) {
        // ContextCompat.getDrawable resolves the icons once here; both colors are passed as 0,
        // which as an ARGB int is fully transparent.
        this(fragment, ContextCompat.getDrawable(BaseApplication.getContext(), activeRes),
                ContextCompat.getDrawable(BaseApplication.getContext(), inactiveRes), name, 0, 0);
    }

    public PageItem(Fragment fragment, Drawable activeIcon, Drawable inactiveIcon, String name, int activeColor, int inActiveColor) {
        this.fragment = fragment;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.name = name;
        this.activeColor = activeColor;
        this.inActiveColor = inActiveColor;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Drawable getActiveIcon() {
        return activeIcon;
    }

    public Drawable getInactiveIcon() {
        return inactiveIcon;
    }

    public String getName() {
        return name;
    }

    public int getActiveColor() {
        return activeColor;
    }

    public int getInActiveColor() {
        return inActiveColor;
    }
}
