/*
 * Callback reporting the current page position and fractional scroll offset.
 */
package app.slide.listener;

import android.view.View;

public interface PageScrollListener {


    /**
     * 滑动监听
     */
    void onPageScroll(View parent,int position,float positionOffset);
}
