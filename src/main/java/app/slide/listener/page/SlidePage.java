/*
 * Describes a slide page: its view, the Gravity slot it occupies, padding for each direction,
 * margin offsets by position, and a hook that receives scroll progress as a position, a fractional
 * offset and a pixel offset.
 */
package app.slide.listener.page;

import android.view.View;

/**
 *  侧滑View
 */
public interface SlidePage {




    /**
     * page的位置
     */
    enum  Gravity{

        TOP,

        TOP_FLOAT,

        BOTTOM,

        BOTTOM_FLOAT,

        CENTENT,

        CENTENT_BACKGROUND

    }


    // 指定方向的内边距
    int getPadding(int direction);



    /**
     *  margin 偏移量
     */
    int getMargin(int position);


    /**
     * page 所在方向
     */
    Gravity getGravity();

    /**
     *  slide page view
     */
    View getSlideView();


    /**
     *   slide 滑动
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);


}
