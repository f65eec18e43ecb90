/*
 * Binds memo entries: title, subtitle and full date, hiding the title view when the title is null
 * or empty. The delete icon is registered as a child click, so it reaches the adapter's
 * item-child-click listener rather than the row click.
 */
package apache.rio.pets.adapter;

import android.text.TextUtils;

import apache.rio.pets.model.entity.MemoModel;

import app.core.pets.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import java.util.List;

public class MemoListAdapter extends BaseQuickAdapter<MemoModel, BaseViewHolder> {

    public MemoListAdapter(List<MemoModel> data) {
        super(R.layout.item_list_memo, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MemoModel model) {
        String title = model.getTitle();
        holder.setVisible(R.id.titleTextView, !TextUtils.isEmpty(title));
        holder.setText(R.id.titleTextView, title);
        holder.setText(R.id.subTitleTextView, model.getSubTitle());
        holder.setText(R.id.time_ex, DateUtils.formatFullDate(model.getTime()));
        holder.addOnClickListener(R.id.iv_delete);
    }
}
