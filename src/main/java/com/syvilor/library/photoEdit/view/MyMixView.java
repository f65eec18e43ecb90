/*
 * Draws a list of cells straight onto its canvas and turns touches on the path cells into
 * selection changes and long-press callbacks. setCellsWithBitmaps fills cells and gives bitmaps to
 * path cells, which become the touchable paths list. onDraw paints the cells in list order. Each
 * press starts a one-second timer: if it fires, the listeners get every path under the press
 * point; otherwise a release without a long drag or a second finger toggles selection. Every event
 * also goes to the selected paths before the view redraws.
 */
package com.syvilor.library.photoEdit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BitmapCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.PathCell;
import app.svg.core.cell.TextCell;
import app.svg.core.model.util.GestureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyMixView extends ViewGroup {

    public interface OnCellLongClickListener {
        void onCellLongClick(PathCell cell);
    }

    public interface OnCellClickListener {
        void onCellClick(PathCell cell, int path);
    }

    /**
     * 0 while the finger stays within 50 px of downPoint, 1 once it has moved farther; 1 makes
     * toggleSelection do nothing.
     */
    public int touchState = 0;
    public OnCellLongClickListener cellLongClickListener;
    public OnCellClickListener cellClickListener;
    public PointF downPoint = new PointF();
    public List<BaseCell> cells = new ArrayList<>();
    /**
     * Null until setCellsWithBitmaps runs; after that, only the path cells that received a bitmap,
     * in cells order.
     */
    public List<PathCell> paths;
    /**
     * Written by the Timer thread and read on the UI thread, hence volatile; set false by a long
     * press or second finger so the release does not also toggle selection.
     */
    public volatile boolean clickEnabled = true;
    public Timer timer;
    public TimerTask timerTask;


    public MyMixView(Context context) {
        super(context, null);
        setWillNotDraw(false);
    }

    public MyMixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public int drawCount = 0;

    /**
     * Each hit path flips its clicked state and clears all others, so when hits overlap the last
     * hit in list order decides the result.
     */
    public final void toggleSelection(MotionEvent event) {
        if (touchState == 1)
            return;
        if (paths != null) {
            for (PathCell cell : paths) {
                if (cell.checkClick(event)) {
                    cell.setClicked(!cell.isClicked());
                    for (PathCell otherCell : paths) {
                        if (cell != otherCell) {
                            otherCell.setClicked(false);
                        }
                    }
                }
            }
        }
    }


    /**
     * Unlike toggleSelection, every path under the event gets both callbacks, the click callback
     * with the path's index in paths.
     */
    public final void dispatchCellClick(MotionEvent event) {
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                PathCell pathCell = paths.get(i);
                if (pathCell.checkClick(event)) {
                    if (cellLongClickListener != null) {
                        cellLongClickListener.onCellLongClick(pathCell);
                    }
                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(pathCell, i);
                    }
                }
            }
        }
    }

    /**
     * Bitmaps go to path cells in list order, and other cell kinds use none; e.g. cells [path,
     * text, path, path] with two bitmaps gives bitmaps 0 and 1 to the first two paths and leaves
     * the third out of paths. With no bitmaps, paths stays empty.
     */
    public void setCellsWithBitmaps(GroupCell group, List<Bitmap> subImgBitmaps) {
        this.cells = group.getChildrenCell();
        this.paths = new ArrayList<>();
        if (cells != null && subImgBitmaps != null && subImgBitmaps.size() > 0) {
            int index = 0;
            for (BaseCell cell :
                    cells) {
                if (cell instanceof PathCell) {
                    if (subImgBitmaps.size() > index) {
                        ((PathCell) cell).setBitmap(subImgBitmaps.get(index));
                        paths.add((PathCell) cell);
                        index++;
                    }
                }
            }
        }
    }

    /**
     * Empty because cells are painted in onDraw, not added as child views.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Later cells paint over earlier ones; drawCount only numbers the log lines.
        for (BaseCell cell : cells) {
            if (cell instanceof BitmapCell) {
                ((BitmapCell) cell).drawCanvas(canvas);
                Log.d("-------", "onDraw() called with: CellImg = [" + (++drawCount) + "]");
            } else if (cell instanceof TextCell) {
                ((TextCell) cell).drawCanvas(canvas);
            } else if (cell instanceof PathCell) {
                ((PathCell) cell).drawCanvas(canvas);
                Log.d("-------", "onDraw() called with: CellPath = [" + (++drawCount) + "]");
            }

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The mask drops the pointer index so multi-touch actions match the cases below.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                touchState = 0;
                downPoint.set(event.getX(), event.getY());
                // The system recycles event after dispatch, so the timer keeps a copy.
                final MotionEvent downEvent = MotionEvent.obtain(event);

                // long press fires after one second unless cancelled
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        clickEnabled = false;
                        // post moves the callbacks onto the UI thread.
                        post(() -> dispatchCellClick(downEvent));
                    }
                };
                clickEnabled = true;
                // First run after 1000 ms, then every 24 h until one of the cancel calls below
                // stops it.
                timer.schedule(timerTask, 1000, 24 * 60 * 60 * 1000);
                break;
            }
            // timer and timerTask are created only on ACTION_DOWN, so this and the later cases
            // expect a down first.
            case MotionEvent.ACTION_POINTER_DOWN: {
                touchState = 0;
                timerTask.cancel();
                timer.cancel();
                clickEnabled = false;
                downPoint.set(event.getX(), event.getY());
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float distance = GestureUtils.distance(event.getX() - downPoint.x, event.getY() - downPoint.y);
                // Dragging beyond 50 px cancels the long press; coming back within range resets
                // touchState to 0, so a release there can still toggle.
                if (distance > 50) {
                    touchState = 1;
                    timerTask.cancel();
                    timer.cancel();
                } else {
                    touchState = 0;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (clickEnabled)
                    toggleSelection(event);
                timerTask.cancel();
                timer.cancel();
                touchState = 0;
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                timerTask.cancel();
                timer.cancel();
                touchState = 0;
                break;
            }
        }
        // Every action, the down included, goes to the selected paths so they can follow the
        // gesture.
        if (paths != null)
            for (PathCell cell :
                    paths) {
                if (cell.isClicked())
                    cell.setTouchEvent(event);
            }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setLongClick(OnCellLongClickListener cellLongClickListener) {
        this.cellLongClickListener = cellLongClickListener;
    }

    public void setLongClick2(OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    /**
     * Has no effect before setCellsWithBitmaps, since paths is null or empty then.
     */
    public void setShowHelpLine(boolean showHelpLine) {
        if (paths != null && paths.size() > 0) {
            for (PathCell path : paths) {
                path.setShowHelpLine(showHelpLine);
            }
        }
    }
}
