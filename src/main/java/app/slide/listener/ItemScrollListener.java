/*
 * Callback reporting scroll state changes for an item at a given position.
 */
package app.slide.listener;

import android.view.View;

public interface ItemScrollListener {

    /**
     * item 滚动监听
     */
    void onItemScroll(View parent, int scrollState, int  itemPosition);
}
