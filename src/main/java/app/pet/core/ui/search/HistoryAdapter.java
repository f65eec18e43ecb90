/*
 * Shows each SearchModel's search key as a row inflated from item_search and hands a tapped key to
 * the listener set through setOnItemClickedListener. The adapter keeps the list it was given
 * rather than building its own, so later changes to that list show only after the owner notifies
 * the adapter.
 */
package app.pet.core.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.model.entity.SearchModel;

import com.yunzhuoyxgs.pet.R;

import java.util.List;

/**
 * The saved search keywords of SearchView, one chip each; a click searches that keyword again.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    public final Context context;
    public final List<SearchModel> items;
    /**
     * May stay null; taps are then ignored.
     */
    public OnHistoryClickListener listener;

    public HistoryAdapter(Context context, List<SearchModel> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickedListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The key is read once at bind time and captured by the click lambda, so a tap reports
        // exactly the text the row shows.
        String key = items.get(position).getSearchkey();
        holder.textView.setText(key);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearch(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(View view) {
            super(view);
            // item_search must contain it_tv_text, or textView is null and setText in
            // onBindViewHolder throws.
            textView = view.findViewById(R.id.it_tv_text);
        }
    }

    public interface OnHistoryClickListener {
        void onSearch(String keyword);
    }
}
