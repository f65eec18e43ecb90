/*
 * Gives each grid cell a right and bottom gap and paints those gaps in the divider color.
 * getItemOffsets reserves the space, leaving out the right gap on the last column and the bottom
 * gap on the last row, while onDraw paints one bar under and one beside every visible child. Which
 * edge counts as last depends on orientation, so the span-based test and the count-based test swap
 * roles between vertical and horizontal grids.
 */
package app.ui.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws dividers between grid cells. dividerSize is the divider thickness in pixels, both for
 * offsets and for drawing. orientation is compared with OrientationHelper.VERTICAL.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int dividerSize = 4;
    public int orientation;

    public GridDividerDecoration(int orientation, int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; the layout position is
        // what the span lookups below take.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalItemCount = parent.getAdapter().getItemCount();
        int childLayoutPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        int bottom = isLastRow(layoutManager, totalItemCount, childLayoutPos) ? 0 : dividerSize;
        int right = isLastColumn(layoutManager, totalItemCount, childLayoutPos) ? 0 : dividerSize;

        // Gaps go only on the right and bottom, so the grid's left and top edges get none.
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Each child gets a bar just below it and one just to its right.
            drawHorizontalDivider(c, child);
            drawVerticalDivider(c, child);
        }

        c.restore();
    }

    public void drawHorizontalDivider(Canvas canvas, View view) {
        int left = view.getLeft();
        int right = view.getRight();
        int top = view.getBottom();
        int bottom = top + dividerSize;

        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    public void drawVerticalDivider(Canvas canvas, View view) {
        int left = view.getRight();
        int right = left + dividerSize;
        int top = view.getTop();
        // The vertical bar extends dividerSize below the child so it also fills the corner where
        // the two bars meet.
        int bottom = view.getBottom() + dividerSize;

        canvas.drawRect(left, top, right, bottom, dividerPaint);
    }

    /**
     * 根据position判断是否是最后一列
     */
    public final boolean isLastColumn(GridLayoutManager layoutManager, int childCount, int childViewPosition) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int column = spanSizeLookup.getSpanIndex(childViewPosition, spanCount);
        int perSpanSize = spanSizeLookup.getSpanSize(childViewPosition);
        if (orientation == OrientationHelper.VERTICAL) {
            // In a vertical grid, a cell is in the last column when its span index plus its span
            // size reaches spanCount; for example, spanCount 3, index 1 and size 2 give 3.
            return (column + perSpanSize) == spanCount;
        } else {
            // Horizontal case: with 10 items and spanCount 3, positions 7 to 9 give 3/3, 2/3 and
            // 1/3, all at most 1, so they count as last; position 6 gives 4/3.
            return (childCount - childViewPosition) / (spanCount * 1f) <= 1;
        }
    }

    /**
     * 根据position判断是否是最后一行
     */
    public final boolean isLastRow(GridLayoutManager layoutManager, int childCount, int childViewPosition) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int column = spanSizeLookup.getSpanIndex(childViewPosition, spanCount);
        int perSpanSize = spanSizeLookup.getSpanSize(childViewPosition);
        if (orientation == OrientationHelper.VERTICAL) {
            // Same count test as the horizontal column case: with 7 items and spanCount 3,
            // positions 4 to 6 give values of at most 1 and are treated as the last row.
            return (childCount - childViewPosition) / (spanCount * 1f) <= 1;
        } else {
            // In a horizontal grid the rows are the spans, so the span test from the vertical
            // column case applies.
            return (column + perSpanSize) == spanCount;
        }
    }
}
