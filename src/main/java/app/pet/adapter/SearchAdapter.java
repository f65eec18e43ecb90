/*
 * Lists plain strings in one text view per row and reports a tapped row's position and text to an
 * OnSearchItemClickListener.
 */
package app.pet.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yunzhuoyxgs.pet.R;

import java.util.List;

/**
 * 搜索结果列表数据适配器
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    public OnSearchItemClickListener listener;
    public List<String> items;

    public SearchAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
        // The click calls listener without a null check, so setListener must run before any row is
        // tapped. The position is the one captured at bind time.
        holder.itemView.setOnClickListener((v) -> listener.onItemClick(position, item));
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new SearchViewHolder(view);
    }

    /**
     * Returns this, so the listener can be set in the same expression that creates the adapter.
     */
    public SearchAdapter setListener(OnSearchItemClickListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because the count is read directly from it.
        return items.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        @SuppressLint("ClickableViewAccessibility")
        public SearchViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.it_tv_text);
        }
    }

    public interface OnSearchItemClickListener {

        void onItemClick(int position, String item);
    }

}
