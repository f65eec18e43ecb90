/*
 * Thin wrappers for RecyclerView setup: adding a decoration, installing a grid layout manager
 * together with an adapter, and setting the fixed-size hint.
 */
package app.core.pets.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerUtils {

    public static void addItemDecoration(RecyclerView rv, RecyclerView.ItemDecoration decor) {
        rv.addItemDecoration(decor);
    }

    public static void setupGrid(RecyclerView rv, RecyclerView.Adapter adapter, int spanCount) {
        // Defaults to a vertical grid that is not reversed.
        setupGridWithSpan(rv, adapter, spanCount, GridLayoutManager.VERTICAL, false);
    }

    public static void setupGridWithSpan(RecyclerView rv, RecyclerView.Adapter adapter, int spanCount, int orientation, boolean reverseLayout) {
        // In the vertical case spanCount is the number of columns.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount, orientation, reverseLayout));
        rv.setAdapter(adapter);
    }

    public static void setFixedSize(RecyclerView rv, boolean fixedSize) {
        // True tells RecyclerView that adapter changes do not alter its own size.
        rv.setHasFixedSize(fixedSize);
    }
}
