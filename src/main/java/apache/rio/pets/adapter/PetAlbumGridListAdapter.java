/*
 * Shows album images in a grid with multiple-choice checking from the base class. When
 * checkVisible is on, each cell shows a selected or normal icon taken from the item's checked
 * field; otherwise the icon is hidden. setCheckVisible redraws all cells so the change shows at
 * once.
 */
package apache.rio.pets.adapter;

import android.net.Uri;
import android.os.Build;
import android.widget.AbsListView;
import android.widget.ImageView;

import apache.rio.pets.model.entity.AlbumModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;
import java.util.List;

public class PetAlbumGridListAdapter extends BaseQuickCheckAdapter<AlbumModel, BaseViewHolder> {
    public boolean checkVisible;

    public PetAlbumGridListAdapter(List<AlbumModel> data) {
        super(R.layout.pet_album_item, data);
        // Multiple mode lets a click toggle any number of items and also creates the checked-state
        // map.
        setCheckMode(AbsListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumModel item) {
        if (checkVisible) {
            helper.setVisible(R.id.iv_check, true);
            // The icon reads item.checked, not the adapter's checkedStates map.
            helper.setImageResource(R.id.iv_check, item.checked ?
                    R.mipmap.acxc_ic_selected : R.mipmap.acxc_ic_normal);
        } else {
            helper.setVisible(R.id.iv_check, false);
        }
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            Glide.with(mContext).load(Uri.fromFile(new File(item.getPath())))
                    .into((ImageView) helper.getView(R.id.iv_image));
        } else {
            Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_image));
        }
    }

    public boolean getCheckVisible() {
        return checkVisible;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        notifyDataSetChanged();
    }
}
