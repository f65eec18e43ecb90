// Stands in for the tab indicator library (com.shizhefei ViewPagerIndicator, not on Maven Central):
// a row of tab views that marks the selected one, reports taps, and draws a slide bar under it.
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.SlideBar;
import com.shizhefei.view.indicator.transition.TextTransitionListener;

import java.util.List;

public interface Indicator {

    void setItemViews(List<View> views);

    View getItemView(int position);

    void setCurrentItem(int position);

    void onPageScrolled(int position, float offset, int offsetPixels);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(TextTransitionListener listener);

    void setScrollBar(SlideBar slideBar);

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
