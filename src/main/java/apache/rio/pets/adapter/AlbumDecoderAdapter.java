/*
 * Binds album photos into rows and keeps a multi-selection for an edit mode. Each row loads its
 * image with Glide and shows the album name and formatted add time. In edit mode a row click
 * toggles the album in selectedItems and swaps the check icon. Outside edit mode the icon is
 * hidden and the normal item click is restored. setEditMode and applySelectAll change the shared
 * selection, then redraw rows so convert shows it again.
 */
package apache.rio.pets.adapter;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import apache.rio.pets.model.entity.AlbumModel;

import app.core.pets.util.DateUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.widget.RoundRectImageView;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumDecoderAdapter extends BaseQuickAdapter<AlbumModel, AlbumDecoderAdapter.ViewHolder> {
    /**
     * Read by convert on every bind; assigning it directly skips the selection clear and full
     * redraw that setEditMode performs.
     */
    public boolean editMode = false;
    /**
     * Holds the same AlbumModel objects as the data list; contains and remove match them by
     * equals.
     */
    public ArrayList<AlbumModel> selectedItems = new ArrayList<>();

    public ArrayList<AlbumModel> getSelectedItems() {
        return selectedItems;
    }

    public AlbumDecoderAdapter(List<AlbumModel> datas) {
        super(R.layout.adapter_decode_item, datas);
    }

    /**
     * True only for a non-empty selection whose size equals getItemCount(), so an adapter with no
     * items never counts as all selected.
     */
    public boolean isAllSelected() {
        if (selectedItems != null
                && !selectedItems.isEmpty()
                && selectedItems.size() == getItemCount()) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder helper, AlbumModel album) {
        RoundRectImageView roundRectImageView = helper.getView(R.id.iv_image);
        // From API level 10 on, the path is loaded as a file Uri; below that the raw path string
        // goes to Glide.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            Glide.with(mContext).load(Uri.fromFile(new File(album.getPath()))).into(roundRectImageView);
        } else {
            Glide.with(mContext).load(album.getPath()).into(roundRectImageView);
        }
        helper.setText(R.id.album_name_text, album.getName());
        helper.setText(R.id.album_date_text, "日期：" + DateUtils.formatDateTime(album.getAddTime()));
        // In edit mode each bind attaches a fresh click listener, so a toggle always acts on the
        // item currently in this row. Outside it the row's item click is wired up again.
        if (editMode) {
            helper.setSelectVisible(true);
            helper.itemView.setOnClickListener(v -> toggleSelection(helper, album));
            updateCheckIcon(helper, album);
        } else {
            helper.setSelectVisible(false);
            // Reset the icon to unselected so a recycled row shows no leftover check when edit
            // mode comes back.
            helper.setSelectIcon(R.mipmap.icon_weixuanzhong);
            bindViewClickListener(helper);
        }
    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * Appends without a duplicate check; toggleSelection tests contains first, so a toggle never
     * adds the same album twice.
     */
    public final void selectItem(AlbumModel item) {
        selectedItems.add(item);
    }

    public final void deselectItem(AlbumModel item) {
        selectedItems.remove(item);
    }

    /**
     * Both branches clear the selection first, and selecting all copies every data item in. The
     * range notify rebinds the rows, so updateCheckIcon redraws each icon.
     */
    public final void applySelectAll(boolean isAll) {
        if (!isAll) {
            selectedItems.clear();
            notifyItemRangeChanged(0, getData().size());
        } else {
            selectedItems.clear();
            selectedItems.addAll(getData());
            notifyItemRangeChanged(0, selectedItems.size());
        }
    }

    public void selectAll(boolean isAll) {
        applySelectAll(isAll);
    }

    public final void setCheckIcon(ViewHolder helper, boolean checked) {
        if (checked) {
            helper.selectView.setImageResource(R.mipmap.icon_xuanzhong1);
        } else {
            helper.selectView.setImageResource(R.mipmap.icon_weixuanzhong);
        }
    }


    /**
     * Switching mode either way drops the selection and rebinds every row, so icons and click
     * listeners match the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the check image view once at construction; GONE hides it without leaving space in
     * the row.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ImageView selectView;

        public ViewHolder(View view) {
            super(view);
            selectView = view.findViewById(R.id.iv_select);
        }

        public void setSelectIcon(int drawable) {
            this.selectView.setImageResource(drawable);
        }

        public void setSelectVisible(boolean visible) {
            if (visible) {
                selectView.setVisibility(View.VISIBLE);
            } else {
                selectView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the icon on the given holder and does not notify the adapter, so no other row
     * is rebound.
     */
    public final void toggleSelection(ViewHolder helper, AlbumModel item) {
        if (selectedItems.contains(item)) {
            deselectItem(item);
            setCheckIcon(helper, false);
        } else {
            selectItem(item);
            setCheckIcon(helper, true);
        }
    }

    public final void updateCheckIcon(ViewHolder helper, AlbumModel item) {
        if (selectedItems.contains(item)) {
            // 如果选中，显示勾选图标
            setCheckIcon(helper, true);
        } else {
            // 如果未选中，显示未选中图标
            setCheckIcon(helper, false);
        }
    }
}
