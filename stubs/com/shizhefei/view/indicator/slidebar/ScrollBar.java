// Stands in for the tab indicator library's slide bar (com.shizhefei ViewPagerIndicator, not on
// Maven Central): the view an Indicator draws under (or behind) the selected tab, sized from the tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    enum Gravity {
        /** Drawn at the bottom of the tab row. */
        BOTTOM,
        /** Drawn centred behind the tabs. */
        CENTENT_BACKGROUND
    }
}
