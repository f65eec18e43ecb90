// Stands in for the tab indicator library (com.shizhefei ViewPagerIndicator, not on Maven Central):
// a row of tab views that marks the selected one, reports taps, and draws a slide bar under it.
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

public interface Indicator {

    void setItemViews(List<View> views);

    View getItemView(int position);

    void setCurrentItem(int position);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionTextListener listener);

    void setScrollBar(ScrollBar scrollBar);

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
