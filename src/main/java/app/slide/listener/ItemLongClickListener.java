/*
 * Callback for a long press on the item at a position within a parent view.
 */
package app.slide.listener;

import android.view.View;

public interface ItemLongClickListener {

    /**
     *  item 长按监听
     */
    boolean onItemLongClick(View parent,int position);
}
