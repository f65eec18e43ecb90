// Stands in for AndroidSlidingUpPanel's SlidingUpPanelLayout (com.sothree.slidinguppanel:library,
// built on the old support library, so it can't link beside androidx). Two children: the main
// content on top and the panel below it. Collapsed, the panel shows its top panelHeight pixels over
// the bottom of the screen; expanded, all of it; anchored, half; hidden, nothing. A tap on the drag
// view toggles collapsed/expanded, a drag on it up or down expands or collapses the panel.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public int panelHeight;
    public PanelState panelState = PanelState.COLLAPSED;
    public View dragView;
    public float downY;
    public boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        requestLayout();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // Null or DRAGGING is dropped without a word here, while AndroidSlidingUpPanel throws
        // IllegalArgumentException for either.
        if (state == null || state == PanelState.DRAGGING) return;
        panelState = state;
        // The panel jumps to the new state at the next layout; the library slides it there with an
        // animation once it has been laid out.
        requestLayout();
    }

    public void setDragView(View view) {
        dragView = view;
        final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // A null view throws here, though the library accepts one; and the panel moves only on
        // release, where the library makes it follow the finger during the drag.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragging |= Math.abs(event.getRawY() - downY) > slop;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        setPanelState(panelState == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
                    } else {
                        setPanelState(event.getRawY() < downY ? PanelState.EXPANDED : PanelState.COLLAPSED);
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 0) {
            getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int panelSpec = panel.getLayoutParams().height > 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(height, panel.getLayoutParams().height), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            panel.measure(exactWidth, panelSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int full = panel.getMeasuredHeight();
            int shown;
            switch (panelState) {
                case EXPANDED:
                    shown = full;
                    break;
                case ANCHORED:
                    shown = Math.max(panelHeight, full / 2);
                    break;
                case HIDDEN:
                    shown = 0;
                    break;
                default:
                    shown = Math.min(panelHeight, full);
                    break;
            }
            panel.layout(0, height - shown, panel.getMeasuredWidth(), height - shown + full);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
