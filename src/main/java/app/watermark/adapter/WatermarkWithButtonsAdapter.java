/*
 * Lists watermark previews behind two fixed tiles. Position 0 adds a picture through onAddPicClick
 * and position 1 adds text through onAddTextClick. Every later position p shows the server preview
 * of models[p - 2] and passes that model to onItemClick.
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
public class WatermarkWithButtonsAdapter extends RecyclerView.Adapter<WatermarkWithButtonsAdapter.WatermarkButtonViewHolder> {
    public OnWatermarkButtonClickListener onItemClickListener;
    public List<WaterModel> models;
    /**
     * Captured from the parent in onCreateViewHolder; Glide uses it in every bind, the fixed tiles
     * included.
     */
    public Context context;

    public WatermarkWithButtonsAdapter(List<WaterModel> data) {
        this.models = data;
    }

    /**
     * Swaps in a new list and redraws every row, the two fixed tiles included; returns this for
     * chaining.
     */
    public WatermarkWithButtonsAdapter setData(List<WaterModel> data) {
        this.models = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public WatermarkButtonViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watermark, parent, false);
        return new WatermarkButtonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WatermarkButtonViewHolder holder, int position) {
        if (position == 0) {
            Glide.with(context).load(R.mipmap.watermark_btn_addpic).into(holder.getImageView());
            // Each branch sets its own click handler, so a holder reused across tile and data rows
            // always gets the action for its current position.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddPicClick();
                }
            });
        } else if (position == 1) {
            Glide.with(context).load(R.mipmap.watermark_btn_addtext).into(holder.getImageView());
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddTextClick();
                }
            });
        } else {
            // The two leading tiles shift the data by two: position 2 reads models.get(0) and
            // position 5 reads models.get(3).
            final WaterModel model = models.get(position - 2);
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
        // Two more than the data size; an empty list still yields the two tiles.
        return models.size() + 2;
    }

    public void setOnItemClickListener(OnWatermarkButtonClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the three kinds of row: a data item, the text tile and the picture tile.
     */
    public interface OnWatermarkButtonClickListener {
        void onItemClick(WaterModel model);

        void onAddTextClick();

        void onAddPicClick();
    }

    /*
     * ViewHolder Class
     * */
    public class WatermarkButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public WatermarkButtonViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iwm_iv_watermark);
        }

        public ImageView getImageView() {
            return imageView;
        }
    }
}
