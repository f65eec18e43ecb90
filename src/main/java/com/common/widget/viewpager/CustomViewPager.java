/*
 * ViewPager whose swipe paging is on by default and can be turned off with setCanScroll(false).
 * While off, both touch entry points return false without reaching ViewPager, so touches go on to
 * other views.
 */
package com.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean canScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (!canScroll) {
            // Returns canScroll itself, which is false in this branch.
            return canScroll;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (!canScroll) {
            return canScroll;
        } else {
            return super.onTouchEvent(arg0);
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
