/*
 * Holds a list of SelectItem entries and lets each entry create and bind its own view holder.
 * setSelected gives state 1 to one position and state 0 to every other one, then redraws the whole
 * list. The list starts empty and is replaced, not copied, by setItems.
 */
package app.select.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.select.list.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of SelectItems, each making its own view; at most one is selected (state 1).
 */
public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SelectItem> items = new ArrayList<>();

    public SelectAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SelectItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A position outside the list, for example -1, leaves every entry at state 0, which clears the
     * selection.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setState(i == position ? 1 : 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item makes its own holder, so the view type is the position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because viewType equals the position, it picks the item that creates this holder, and
        // holders are never reused across positions.
        return items.get(viewType).createViewHolder(context, parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectItem item = items.get(position);
        // The raw SelectItem type lets getData pass unchecked as the item's T.
        item.bindViewHolder(context, position, holder, item.getData());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
