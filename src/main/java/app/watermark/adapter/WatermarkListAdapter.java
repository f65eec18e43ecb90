/*
 * Lists watermarks, gating paid ones behind VIP status and a local copy of the mark file. Free
 * items are bound as free rows. So are paid items whose file, named after the last segment of the
 * mark URL, exists in the mark directory. A free row hides its overlay and passes the model to the
 * listener on click. A paid item with no local file shows the overlay and, for users who are not
 * VIP, the VIP tip; its click asks for payment or starts a download through WatermarkRepository.
 */
package app.watermark.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlato.camera.bean.watermark.WaterModel;
import com.yunzhuoyxgs.pet.R;

import com.app.common.config.ApiUrls;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.watermark.data.WatermarkRepository;
import app.imageutil.StoragePaths;
import app.common.LoginStore;

import java.io.File;
import java.util.List;

/*
 * Custom Adapter Class
 * Draws image on the list
 * */
public class WatermarkListAdapter extends RecyclerView.Adapter<WatermarkListAdapter.WatermarkViewHolder> {
    public static final String TAG = "u";

    public OnWatermarkItemClickListener onItemClickListener;
    public List<WaterModel> models;
    /**
     * Set from the parent in onCreateViewHolder; binds need it for Glide and the mark directory.
     */
    public Context context;

    public WatermarkListAdapter(List<WaterModel> data) {
        this.models = data;
    }

    public WatermarkListAdapter setData(List<WaterModel> data) {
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
        final WaterModel model = models.get(position);
        Glide.with(context).load(ApiUrls.serverUrl + model.getF_DemoFileUrl()).into(holder.getWatermarkImage());
        if (model.getF_NeedPay() == 1) {
            String downloadPath = model.getF_MarkFileUrl();
            // Example: a mark URL ending in /m/seal.svg is looked up as seal.svg in the mark
            // directory.
            String savingPath = StoragePaths.getMarkDir(context) + File.separator + downloadPath.substring(downloadPath.lastIndexOf("/") + 1);
            File file = new File(savingPath);
            if (file.exists()) {
                Log.d(TAG, "download svg  existed!");
                bindFreeItem(holder, model);
            } else {
                // The VIP flag is read only for missing files and captured by the click handler,
                // so a later change in status applies only after the row is rebound.
                boolean isVip = LoginStore.isVip();
                holder.getContainer().setVisibility(View.VISIBLE);
                holder.getVipTipImage().setVisibility(isVip ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(view -> {
                    // Without a listener the click downloads even for a user who is not VIP,
                    // because the payment branch needs both conditions.
                    if (!isVip && onItemClickListener != null) {
                        onItemClickListener.onPayRequired();
                    } else {
                        downloadWatermark(model, holder, savingPath);
                    }
                });
            }
        } else {
            bindFreeItem(holder, model);
        }
    }

    /**
     * Hides the overlay and replaces any payment or download handler left on a reused holder.
     */
    public final void bindFreeItem(WatermarkViewHolder holder, WaterModel model) {
        holder.getContainer().setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model);
            }
        });
    }


    /**
     * Nothing is done on progress or failure; after a failure the overlay and the download click
     * stay in place, so the user can tap again.
     */
    public final void downloadWatermark(WaterModel model, WatermarkViewHolder holder, String savingPath) {
        Log.d(TAG, "go dowloadWatermark!");
        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), savingPath, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(File file) {
                Log.d(TAG, "onFinishDownload:" + file.getAbsolutePath());
                holder.getContainer().setVisibility(View.GONE);
                // After the full redraw is requested, bindFreeItem also rebinds this holder
                // directly, so its click hands the model to the listener even before the redraw
                // runs; the download itself does not call onItemClick.
                WatermarkListAdapter.this.notifyDataSetChanged();
                bindFreeItem(holder, model);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads models directly, so the constructor and setData need a non-null list.
        return models.size();
    }

    public void setOnItemClickListener(OnWatermarkItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnWatermarkItemClickListener {
        void onItemClick(WaterModel model);

        void onPayRequired();
    }

    /*
     * ViewHolder Class
     * */
    public class WatermarkViewHolder extends RecyclerView.ViewHolder {
        public ImageView watermarkImage;
        public ImageView vipTipImage;
        public RelativeLayout container;

        public WatermarkViewHolder(View itemView) {
            super(itemView);
            watermarkImage = itemView.findViewById(R.id.iwm_iv_watermark);
            vipTipImage = itemView.findViewById(R.id.ij_rl_vip_tip);
            container = itemView.findViewById(R.id.ij_rl_view);
        }

        public ImageView getWatermarkImage() {
            return watermarkImage;
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public ImageView getVipTipImage() {
            return vipTipImage;
        }
    }
}
