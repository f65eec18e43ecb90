/*
 * Lists watermarks whose mark file must be stored locally before it can be used. Each row loads
 * its preview from the server URL plus the demo path. It then checks the mark directory for a file
 * named after the last segment of the mark URL. If the file exists, the row's overlay is hidden
 * and a click hands the model to the listener. If it is missing, the overlay stays shown and a
 * click starts a download through WatermarkRepository; on success the overlay is hidden and the
 * model is handed over.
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

import java.io.File;
import java.util.List;

/*
 * Custom Adapter Class
 * Draws image on the list
 * */
public class DownloadWatermarkAdapter extends RecyclerView.Adapter<DownloadWatermarkAdapter.DownloadViewHolder> {
    public static final String TAG = "r";

    public OnWatermarkSelectListener onItemClickListener;
    public List<WaterModel> models;
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; onBindViewHolder relies on it for Glide and the mark directory.
     */
    public Context context;

    public DownloadWatermarkAdapter(List<WaterModel> data) {
        this.models = data;
    }

    /**
     * Replaces the list reference and redraws every row; returns this so calls can be chained.
     */
    public DownloadWatermarkAdapter setData(List<WaterModel> data) {
        this.models = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watermark, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        final WaterModel model = models.get(position);
        Glide.with(context).load(ApiUrls.serverUrl + model.getF_DemoFileUrl()).into(holder.getImageView());

        String downloadPath = model.getF_MarkFileUrl();
        Log.d(TAG, "downloadPath :" + downloadPath);
        // Example: a mark URL of a/b/mark1.svg gives the file mark1.svg inside the mark directory;
        // with no slash, lastIndexOf gives -1 and the whole URL is used as the name.
        String savingPath = StoragePaths.getMarkDir(context) + File.separator + downloadPath.substring(downloadPath.lastIndexOf("/") + 1);
        Log.d(TAG, "download svg name :" + savingPath);
        File file = new File(savingPath);
        if (file.exists()) {
            holder.getContainer().setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            });
        } else {
            holder.getContainer().setVisibility(View.VISIBLE);
            // The download starts only when a listener is set; with none, clicking a missing
            // watermark does nothing.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    downloadWatermark(model, holder, savingPath);
                }
            });
        }
    }

    /**
     * On success the overlay on the holder captured at click time is hidden, and the model goes to
     * the listener if one is set; progress reports are ignored.
     */
    public final void downloadWatermark(WaterModel model, DownloadViewHolder holder, String savingPath) {

        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), savingPath, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(File file) {
                Log.d(TAG, "onFinishDownload:" + file.getAbsolutePath());
                holder.getContainer().setVisibility(View.GONE);
                if (DownloadWatermarkAdapter.this.onItemClickListener != null) {
                    DownloadWatermarkAdapter.this.onItemClickListener.onItemClick(model);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setOnItemClickListener(OnWatermarkSelectListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnWatermarkSelectListener {
        void onItemClick(WaterModel model);

    }

    /*
     * ViewHolder Class
     * */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout container;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iwm_iv_watermark);
            container = itemView.findViewById(R.id.ij_rl_view);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public RelativeLayout getContainer() {
            return container;
        }
    }
}
