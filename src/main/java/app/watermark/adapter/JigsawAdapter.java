/*
 * Lists jigsaw watermarks, with paid items gated and mark files downloaded on demand. Free items,
 * and paid items whose mark file is already in the mark directory, hide the overlay and hand the
 * model to the listener on click. A paid item without a local file shows the overlay, plus the VIP
 * tip for users who are not VIP. Its click asks the listener for payment when the user is not VIP,
 * or otherwise downloads the file. A finished download redraws the list, so the row is rebound as
 * a present file.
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
public class JigsawAdapter extends RecyclerView.Adapter<JigsawAdapter.JigsawViewHolder> {
    public static final String TAG = "o";

    public OnJigsawItemClickListener onItemClickListener;
    public List<WaterModel> models;
    public Context context;

    public JigsawAdapter(List<WaterModel> data) {
        this.models = data;
    }

    public JigsawAdapter setData(List<WaterModel> data) {
        this.models = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public JigsawViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jigsaw, parent, false);
        return new JigsawViewHolder(v);
    }

    @Override
    public void onBindViewHolder(JigsawViewHolder holder, int position) {
        final WaterModel model = models.get(position);
        Glide.with(context).load(ApiUrls.serverUrl + model.getF_DemoFileUrl()).into(holder.getWatermarkImage());
        if (model.getF_NeedPay() == 1) {
            // isVip is read once per bind and captured by the click lambda; a change in VIP status
            // takes effect only after the row is rebound.
            boolean isVip = LoginStore.isVip();
            holder.getContainer().setVisibility(View.VISIBLE);
            holder.getVipTipImage().setVisibility(isVip ? View.GONE : View.VISIBLE);
            String downloadPath = model.getF_MarkFileUrl();
            String savingPath = StoragePaths.getMarkDir(context) + File.separator + downloadPath.substring(downloadPath.lastIndexOf("/") + 1);
            File file = new File(savingPath);
            // For an existing file, bindFreeItem hides the overlay shown above again, so a
            // downloaded paid item behaves like a free one.
            if (file.exists()) {
                Log.d(TAG, "xxxx download svg  existed!");
                bindFreeItem(holder, model);
            } else {
                Log.d(TAG, "xxxx download svg go!");
                holder.getContainer().setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(view -> {
                    // The payment prompt needs both a listener and a user who is not VIP; in every
                    // other case, including such a user with no listener, the click downloads the
                    // file.
                    if (onItemClickListener != null && !isVip) {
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
     * Hides the overlay and replaces the click handler, so a rebound holder never keeps the
     * payment or download click from its earlier row.
     */
    public final void bindFreeItem(JigsawViewHolder holder, WaterModel model) {
        holder.getContainer().setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(model);
            }
        });
    }


    /**
     * On success only the overlay is hidden and the whole list is redrawn; the model is not passed
     * to the listener, so the user taps again to use it.
     */
    public final void downloadWatermark(WaterModel model, JigsawViewHolder holder, String savingPath) {
        Log.d(TAG, "go dowloadPintu!");
        WatermarkRepository.downloadWatermark(model.getF_MarkFileUrl(), savingPath, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(File file) {
                Log.d(TAG, "onFinishDownload:" + file.getAbsolutePath());
                holder.getContainer().setVisibility(View.GONE);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        if (models == null) return 0;
        return models.size();
    }

    public void setOnItemClickListener(OnJigsawItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnJigsawItemClickListener {
        void onItemClick(WaterModel model);

        void onPayRequired();
    }

    /*
     * ViewHolder Class
     * */
    public class JigsawViewHolder extends RecyclerView.ViewHolder {
        public ImageView watermarkImage;
        public ImageView vipTipImage;
        public RelativeLayout container;

        public JigsawViewHolder(View itemView) {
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
