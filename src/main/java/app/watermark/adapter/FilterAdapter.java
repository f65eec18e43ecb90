/*
 * Shows one row per filter from FilterData, with its preview image and name. The row whose
 * position equals the filter choice kept in CoreData is highlighted. Tapping an image notifies the
 * listener, stores the position as the new choice and redraws every row so the highlight moves.
 */
package app.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlato.camera.core.CoreData;
import com.yunzhuoyxgs.pet.R;

import app.watermark.camera.effect.filter.FilterData;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    /**
     * Set in onCreateViewHolder and used in onBindViewHolder to read the highlight colors.
     */
    public Context context;
    public OnItemClickListener onItemClickListener;

    // The context is taken from the parent in onCreateViewHolder.
    public FilterAdapter(Context context) {
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_filter, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Each filter entry is a pair: second is the drawable shown and first is passed to the
        // name text.
        holder.getImageView().setImageResource(FilterData.filters.get(position).second);
        holder.getNameText().setText(FilterData.filters.get(position).first);
        holder.getImageView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            // The listener is called before the choice is stored, so inside onItemClick
            // CoreData.getFilter_choose still returns the previous choice.
            CoreData.setFilter_choose(position);
            notifyDataSetChanged();
        });

        // The background is set in both branches because holders are reused; without the else
        // branch a recycled row would keep the highlight color.
        if (position == CoreData.getFilter_choose()) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_main));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from filterArray while rows read the filters list, so filters must hold
        // at least this many entries.
        return FilterData.filterArray.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView imageView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.icf_tv_name);
            imageView = itemView.findViewById(R.id.icf_iv_image);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getNameText() {
            return nameText;
        }
    }
}
