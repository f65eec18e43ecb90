/*
 * Shows place search results as RecyclerView rows, with each PoiItem's title and snippet. Tapping
 * a row passes only the title to the listener set through setOnItemClickListener. updateItems
 * swaps in a whole new list and redraws every row.
 */
package app.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.syvilor.library.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    public Context context;
    /**
     * The list reference is kept as given rather than copied, and it must not be null because
     * getItemCount reads its size.
     */
    public List<PoiItem> poiItems;
    public ItemClickListener<String> itemClickListener;

    public LocationAdapter(Context context, List<PoiItem> poiItems) {
        this.context = context;
        this.poiItems = poiItems;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        final PoiItem item = poiItems.get(position);
        final String name = item.getTitle();
        final String content = item.getSnippet();
        // Both views are written on every bind, so a recycled row keeps nothing of an earlier
        // place; an empty snippet leaves the location line empty.
        holder.nameView.setText(name);
        holder.locationView.setText(content);
        // The listener field is read when the tap happens, not at bind time. A listener set after
        // rows were bound still gets clicks, and taps are ignored while it is null.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemSelected(name);
            }
        });
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the layout's own size parameters apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_svg_location, parent, false);
        return new LocationViewHolder(itemView);
    }

    /**
     * Returns this so calls can be chained; notifyDataSetChanged rebinds every row because no
     * per-item difference is computed.
     */
    public LocationAdapter updateItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return poiItems.size();
    }

    public void setOnItemClickListener(ItemClickListener<String> listener) {
        itemClickListener = listener;
    }


    public interface ItemClickListener<T> {
        void onItemSelected(T item);
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {

       public TextView nameView;
       public TextView locationView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            locationView = itemView.findViewById(R.id.tv_location);
        }
    }
}
