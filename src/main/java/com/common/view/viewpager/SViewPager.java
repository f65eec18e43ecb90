/*
 * ViewPager that ignores every swipe until setCanScroll(true) is called: both touch entry points
 * hand events to ViewPager only while canScroll is set, so paging can then happen only from code.
 * While enabled, an IllegalArgumentException thrown during interception is printed and treated as
 * not intercepting.
 */
package com.common.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose scrolling can be switched on and off
 */

public class SViewPager extends ViewPager {

    /**
     * Starts false, so a newly built pager does not page by touch.
     */
    public boolean canScroll = false;


    public SViewPager(Context context) {
        super(context);

    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanScroll(){
        return this.canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if(this.canScroll){
            try {
                return super.onInterceptTouchEvent(arg0);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                return false;
            }

        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if(this.canScroll){
            return super.onTouchEvent(arg0);
        }

        return false;
    }

    /**
     *Whether to slide
     * @param b
     */
    public void setCanScroll(boolean b){
        this.canScroll = b;
    }

}
