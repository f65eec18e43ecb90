/*
 * Binds Brand entries into a selectable payment list. Each row shows the title, the subtitle, the
 * price and the struck-through original price with a "¥" prefix. The row background changes with
 * the item's checked state.
 */
package app.pet.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.common.widget.recyclerview.model.entity.Brand;
import com.yunzhuoyxgs.pet.R;

import app.selectable.adapter.SelectableAdapter;

public class ZhifuBrandAdapter extends SelectableAdapter<Brand> {

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_item_zhifu;
    }


    @Override
    public void bindItem(ItemHolder holder, Brand brand, int position) {
        holder.setText(R.id.lyt_title, brand.getTitle());
        holder.setText(R.id.lyt_price,"¥"+ brand.getPrice());
        holder.setText(R.id.lyt_origin_price,"¥"+ brand.getOrigin_price());
        TextView originPrice = holder.getView(R.id.lyt_origin_price);
        // setFlags replaces all paint flags with strike-through alone, rather than adding it to
        // the existing flags.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.lyt_sub_title, brand.getSub_title());
        // The checked state picks the selected background shape, so a selection change shows only
        // after that row is rebound.
        holder.itemView.setBackgroundResource(brand.isChecked() ? R.drawable.shape_bg_zhifu_selected : R.drawable.shape_bg_zhifu);

        // Unlike VipBrandAdapter, only the first row, position 0, shows the label.
        holder.setVisible(R.id.iv_label, position == 0);
    }

}
