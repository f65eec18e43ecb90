/*
 * A ListView that, each time it draws, widens its own layout width to fit its widest adapter row,
 * never beyond the parent's measured width. It takes no touch input.
 */
package com.syvilor.library.photoEdit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class InterceptListView extends ListView {


    public InterceptListView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            ViewGroup parent = (ViewGroup) this.getParent();
            int parentMeasuredWidth = parent.getMeasuredWidth();

            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            for (int index = 0; index < adapter.getCount(); ++index) {
                // A new row view is built for every row on every draw, with no recycled view
                // passed in.
                View adapterView = adapter.getView(index, null, this);
                // measure(0, 0) is UNSPECIFIED in both directions, which gives each row its
                // natural width.
                adapterView.measure(0, 0);
                int adapterViewMeasuredWidth = adapterView.getMeasuredWidth();
                // The width only grows. A WRAP_CONTENT or MATCH_PARENT width is negative, so the
                // first row replaces it. Example: with a parent of 600 and rows of 200 and 800,
                // the width becomes 200 and then is capped at 600.
                if (adapterViewMeasuredWidth > layoutParams.width) {
                    if (adapterViewMeasuredWidth > parentMeasuredWidth) {
                        adapterViewMeasuredWidth = parentMeasuredWidth;
                    }

                    layoutParams.width = adapterViewMeasuredWidth;
                    setLayoutParams(layoutParams);
                }
            }
        }

        super.onDraw(canvas);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Returning false means no touch reaches the list or its rows.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

}
