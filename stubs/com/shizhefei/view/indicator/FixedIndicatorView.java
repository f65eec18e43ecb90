// Stands in for the tab indicator library's fixed tab row (com.shizhefei ViewPagerIndicator, not on
// Maven Central): the tabs share the width; the selected one is marked selected and styled by the
// transition listener, and the slide bar is drawn under it, following the page while it scrolls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    /** Tabs share the width equally (false: each tab keeps its own width). */
    public boolean split = true;
    public OnItemSelectedListener listener;
    public OnTransitionTextListener transitionListener;
    public ScrollBar scrollBar;
    public int scrollPosition;
    public float scrollOffset;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setItemViews(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            });
            addView(view, split ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        setCurrentItem(0);
    }

    @Override
    public View getItemView(int position) {
        return getChildAt(position);
    }

    @Override
    public void setCurrentItem(int position) {
        scrollPosition = position;
        scrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.onTransition(getChildAt(i), i, i == position);
            }
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        scrollPosition = position;
        scrollOffset = offset;
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, offset, offsetPixels);
        }
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        this.transitionListener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawScrollBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (!behind) {
            drawScrollBar(canvas);
        }
    }

    /** The bar sits under the selected tab, moved towards the next one by the scroll offset. */
    public void drawScrollBar(Canvas canvas) {
        View tab = getChildAt(scrollPosition);
        if (scrollBar == null || tab == null) {
            return;
        }
        View next = getChildAt(scrollPosition + 1);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (next != null) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * scrollOffset;
        }
        int width = scrollBar.getWidth(tab.getWidth());
        int height = scrollBar.getHeight(tab.getHeight());
        if (width <= 0 || height <= 0) {
            return;
        }
        View bar = scrollBar.getSlideView();
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        int top = scrollBar.getGravity() == ScrollBar.Gravity.BOTTOM ? getHeight() - height : (getHeight() - height) / 2;
        canvas.save();
        canvas.translate(center - width / 2f, top);
        bar.draw(canvas);
        canvas.restore();
    }
}
