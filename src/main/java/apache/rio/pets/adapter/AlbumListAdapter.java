/*
 * Binds each album's image into a rounded image view with Glide and sets nothing else in the row.
 * From API level 10 on, the path is wrapped as a file Uri; on older levels the plain path string
 * is passed.
 */
package apache.rio.pets.adapter;

import android.net.Uri;
import android.os.Build;

import apache.rio.pets.model.entity.AlbumModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.widget.RoundRectImageView;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, AlbumModel album) {
        RoundRectImageView roundRectImageView = helper.getView(R.id.iv_image);
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            Glide.with(mContext).load(Uri.fromFile(new File(album.getPath()))).into(roundRectImageView);
        } else {
            Glide.with(mContext).load(album.getPath()).into(roundRectImageView);
        }
    }

    protected AlbumListAdapter() {
        super(0);
    }
}
