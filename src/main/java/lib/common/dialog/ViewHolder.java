/*
 * Wraps one inflated dialog root and caches findViewById results by id in a SparseArray; setText
 * and setOnClickListener both look up their views through getView.
 */
package lib.common.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up (and caches) the views of a dialog's layout for its convert step.
 */
public class ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // On a cache miss the tree is searched and the result is stored even when it is null, so
        // an id that isn't in the layout is searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller's assignment, not here.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
