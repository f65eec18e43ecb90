/*
 * Binds check-in notes with a full date plus separate year and month-day labels, and shows a
 * checkbox per row in edit mode. The checkbox mirrors each model's isChecked flag, which
 * getCheckedItems later scans across all data. setEditMode redraws every row so checkbox
 * visibility follows the mode.
 */
package apache.rio.pets.adapter;

import android.text.TextUtils;

import apache.rio.pets.model.entity.QiandaoModel;

import app.core.pets.util.DateUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import java.util.ArrayList;
import java.util.List;

public class NoteListAdapter extends BaseQuickAdapter<QiandaoModel, BaseViewHolder> {

    public NoteListAdapter(List<QiandaoModel> data) {
        super(R.layout.item_list_note_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, QiandaoModel model) {
        String title = model.getTitle();
        holder.setVisible(R.id.titleTextView, !TextUtils.isEmpty(title));
        holder.setText(R.id.titleTextView, title);
        holder.setText(R.id.subTitleTextView, model.getSubTitle());
        holder.setText(R.id.note_time_ex, DateUtils.formatFullDate(model.getQiandaoTime()));
        // One timestamp split by pattern: "yyyy" gives the four-digit year and "MM-dd" the
        // zero-padded month and day.
        holder.setText(R.id.tv_time_year,TimeUtils.millis2String(model.getQiandaoTime(),"yyyy"));
        holder.setText(R.id.tv_time_month_day,TimeUtils.millis2String(model.getQiandaoTime(),"MM-dd"));
        holder.addOnClickListener(R.id.iv_delete);
        if (editMode) {
            holder.setVisible(R.id.checkbox, true);
            holder.setChecked(R.id.checkbox, model.isChecked);
        } else {
            holder.setVisible(R.id.checkbox, false);
        }
    }
    public boolean editMode;

    /**
     * Builds a new list in data order on each call; an empty result means no model has isChecked
     * set.
     */
    public List<QiandaoModel> getCheckedItems() {
        List<QiandaoModel> checkedItems = new ArrayList<>();
        for (QiandaoModel item : mData) {
            if (item.isChecked) {
                checkedItems.add(item);
            }
        }
        return checkedItems;
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
