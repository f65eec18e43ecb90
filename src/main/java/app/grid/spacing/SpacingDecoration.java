/*
 * Gives every grid item the same top and bottom gap and picks its left and right gaps from its
 * adapter position modulo 3, so the three columns of a row get different horizontal insets.
 */
package app.grid.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格视图(每行3个)的间隔
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int sideSpacing;

    public SpacingDecoration(int spacing, int sideSpacing) {
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = spacing;
        outRect.bottom = spacing;
        // For example, position 4 gives 4 % 3 == 1, so it takes sideSpacing on both sides. A
        // position of -1 gives -1 % 3 == -1, matches no branch, and keeps the horizontal values
        // that super set.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.right = spacing;
            outRect.left = sideSpacing;
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.right = outRect.left = sideSpacing;
        } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
            outRect.right = spacing;
            outRect.left = sideSpacing;
        }
    }
}
