/*
 * Lists watermark previews behind a fixed first tile for adding text. Position 0 shows the
 * add-text image and calls onAddTextClick. Every later position p shows the preview of models[p -
 * 1] and passes that model to onItemClick.
 */
package app.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.config.ApiUrls;

import java.util.List;

/*
 * Custom Adapter Class
 * Draws image on the list
 * */
public class WatermarkAdapter extends RecyclerView.Adapter<WatermarkAdapter.WatermarkViewHolder> {
    public OnWatermarkClickListener onItemClickListener;
    public List<WaterModel> models;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in each bind.
     */
    public Context context;

    public WatermarkAdapter(List<WaterModel> data) {
        this.models = data;
    }

    /**
     * Swaps in a new list and redraws all rows, returning this for chaining.
     */
    public WatermarkAdapter setData(List<WaterModel> data) {
        this.models = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public WatermarkViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watermark, parent, false);
        return new WatermarkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WatermarkViewHolder holder, int position) {
        if (position == 0) {
            Glide.with(context).load(R.mipmap.watermark_btn_addtext).into(holder.getImageView());
            // The click handler is set in both branches, so a holder recycled between the tile and
            // a data row never keeps the other row's action.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddTextClick();
                }
            });
        } else {
            // The extra leading tile shifts the data by one: position 3 reads models.get(2).
            final WaterModel model = models.get(position - 1);
            Glide.with(context).load(ApiUrls.serverUrl + model.getF_DemoFileUrl()).into(holder.getImageView());
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size to make room for the add-text tile; an empty list still
        // gives one row.
        return models.size() + 1;
    }

    public void setOnItemClickListener(OnWatermarkClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnWatermarkClickListener {
        void onItemClick(WaterModel model);

        void onAddTextClick();

    }

    /*
     * ViewHolder Class
     * */
    public class WatermarkViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public WatermarkViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iwm_iv_watermark);
        }

        public ImageView getImageView() {
            return imageView;
        }
    }
}
