/*
 * Shows a fixed palette of color swatches in a RecyclerView, one card per entry. The list stores
 * color resource ids, which are resolved to color values at bind time. The resolved value both
 * paints the card and goes to the listener, so a tap reports the position and the actual color,
 * not the resource id.
 */
package app.editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilor.library.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public Context context;
    public List<Integer> colors;
    public ItemSelectListener<Integer> colorListener;

    public ColorAdapter(Context context) {
        this.context = context;
        // Fourteen resource ids in display order; getItemCount follows this list, so adding an id
        // here adds a swatch.
        colors = new ArrayList<>();
        colors.add(R.color.color_1);
        colors.add(R.color.color_2);
        colors.add(R.color.color_3);
        colors.add(R.color.color_4);
        colors.add(R.color.color_5);
        colors.add(R.color.color_6);
        colors.add(R.color.color_7);
        colors.add(R.color.color_8);
        colors.add(R.color.color_9);
        colors.add(R.color.color_10);
        colors.add(R.color.color_11);
        colors.add(R.color.color_12);
        colors.add(R.color.color_13);
        colors.add(R.color.color_14);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colors, parent, false);
        return new ColorViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.cardView.setCardBackgroundColor(context.getResources().getColor(colors.get(position)));
        // The lambda captures the position from this bind. The listener is read at click time, so
        // it can be set after binding and still receive taps.
        holder.itemView.setOnClickListener(v -> {
            if (colorListener != null) {
                colorListener.onItemSelected(position, context.getResources().getColor(colors.get(position)));
            }
        });
    }

    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public ColorAdapter setColorListener(ItemSelectListener<Integer> colorListener) {
        this.colorListener = colorListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;

        @SuppressLint("ClickableViewAccessibility")
        public ColorViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.ic_civ_clothes);
        }
    }
}
