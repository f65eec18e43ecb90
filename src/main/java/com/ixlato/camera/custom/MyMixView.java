/*
 * Custom ViewGroup that draws a list of path cells and then decoration cells on its own canvas,
 * and turns raw touches into taps, drags and long presses. A touch down starts a one-second timer;
 * unless a second finger, a lift, a cancel or a move past 50 pixels cancels it first, the timer
 * fires the long-click listener for each cell under the down point. On lift, a press that neither
 * became a drag nor fired a long press toggles selection of the tapped cell. Every event is then
 * forwarded to the selected cells and the view redraws.
 */
package com.ixlato.camera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.PathCell;
import app.svg.core.cell.TextCell;
import app.svg.core.model.util.GestureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyMixView extends ViewGroup {
    public MyMixView(Context context) {
        super(context, null);
        // A ViewGroup skips onDraw by default; without this call no cells would be painted.
        setWillNotDraw(false);
    }

    public MyMixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    private static final int TOUCH_STATUS_MOVE = 1;
    private static final int TOUCH_STATUS_OTHER = 0;

    /**
     * Becomes TOUCH_STATUS_MOVE once a move goes past 50 from the down point; toggleSelection
     * ignores lifts in that state.
     */
    public int touchState = TOUCH_STATUS_OTHER;
    public PointF downPoint = new PointF();

    public interface CellLongClickListener {
        void onCellLongClick(PathCell cell);
    }

    public CellLongClickListener longClickListener;  // 长按事件

    // 手指按住
    public boolean pressing = true;

    /**
     * Left empty because there are no child views to place; all content is painted by the cells in
     * onDraw.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    /**
     * Must be set before touch events arrive, since onTouchEvent and setShowHelpLine iterate it
     * directly; only onDraw skips it while null.
     */
    public List<PathCell> cells;
    public List<BaseCell> decorations = new ArrayList<>();

    public Timer timer;            // 长按定时器  
    public TimerTask timerTask;    // 长按事件监听器  


    /**
     * Flips the hit cell and clears all others. If cells overlap at the point they are handled in
     * list order, and the last hit ends up selected, because the earlier hit already cleared it to
     * false before its own flip.
     */
    public final void toggleSelection(MotionEvent event) {
        if (touchState == TOUCH_STATUS_MOVE)
            return;

        for (PathCell cell : cells) {
            if (cell.checkClick(event)) {
                cell.setClicked(!cell.isClicked());
                for (PathCell otherCell : cells) {
                    if (cell != otherCell) {
                        otherCell.setClicked(false);
                    }
                }
            }
        }

    }

    /**
     * Called from the Timer's background thread, not the UI thread, and calls the listener once
     * for each cell that contains the down point.
     */
    public final void dispatchLongClick(MotionEvent event) {
        for (PathCell cell : cells) {
            if (cell.checkClick(event)) {
                longClickListener.onCellLongClick(cell);
            }
        }
    }


    /**
     * Path cells paint first so decorations appear on top of them; decorations that are neither
     * BitmapCell nor TextCell are not drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (cells != null) {
            for (PathCell cell : cells) {
                cell.drawCanvas(canvas);
            }
        }
        for (BaseCell decoration : decorations)
            if (decoration instanceof BitmapCell) {
                ((BitmapCell) decoration).drawCanvas(canvas);
            } else if (decoration instanceof TextCell) {
                ((TextCell) decoration).drawCanvas(canvas);
            }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so ACTION_POINTER_DOWN matches whichever finger
        // went down second.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // A second finger cancels the pending long press and clears pressing, so the later
            // lift does not toggle selection.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchState = TOUCH_STATUS_OTHER;
                downPoint.set(event.getX(), event.getY());
                timerTask.cancel();
                timer.cancel();
                pressing = false;
                break;
            // Selection changes only if pressing is still true, meaning the long-press task did
            // not run and no second finger came down.
            case MotionEvent.ACTION_UP:
                if (pressing)
                    toggleSelection(event);
                timerTask.cancel();
                timer.cancel();
                touchState = TOUCH_STATUS_OTHER;
                break;
            case MotionEvent.ACTION_CANCEL:
                timerTask.cancel();
                timer.cancel();
                touchState = TOUCH_STATUS_OTHER;
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the most recent down point, and only an offset above
                // 50 counts as a drag and cancels the long press.
                if (GestureUtils.distance(event.getX() - downPoint.x, event.getY() - downPoint.y) > 50) {
                    touchState = TOUCH_STATUS_MOVE;
                    timerTask.cancel();
                    timer.cancel();
                } else {
                    touchState = TOUCH_STATUS_OTHER;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchState = TOUCH_STATUS_OTHER;
                downPoint.set(event.getX(), event.getY());
                // The system recycles event after dispatch, so the timer keeps a copy.
                final MotionEvent downEvent = MotionEvent.obtain(event);
                // 长按  
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Cleared before dispatch so the lift that ends a long press does not also
                        // toggle selection.
                        pressing = false;
                        dispatchLongClick(downEvent);
                    }
                };
                pressing = true;
                // The first run comes after 1000 ms; the period of 1000*60*60*24 = 86,400,000 ms
                // means a second run would need a press held for a full day without any cancelling
                // event.
                timer.schedule(timerTask, 1000, 1000 * 60 * 60 * 24);
                break;


        }

        // Every event, including the one that just changed selection, is passed to each cell that
        // is now selected.
        for (PathCell cell : cells) {
            if (cell.isClicked()) {
                cell.setTouchEvent(event);
            }
        }

        // Redraws after every event because selection or cell state may have changed.
        invalidate();

        // Returning true claims the gesture, so the view keeps getting the move and up events that
        // follow.
        return true;
    }


    public void setLongClick(CellLongClickListener longClick) {
        longClickListener = longClick;
    }

    /**
     * Sets the same flag on every cell; cells must not be null when this is called.
     */
    public void setShowHelpLine(boolean isShowHelpLine) {
        if (cells.size() > 0) {
            for (PathCell cell : cells) {
                cell.setShowHelpLine(isShowHelpLine);
            }
        }
    }
}
