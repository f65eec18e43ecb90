/*
 * Binds Brand entries into a selectable list with a fixed row layout. Each row shows a title, a
 * subtitle, the price and the original price with a "¥" prefix, and the original price is struck
 * through. Row clicks are passed on unchanged to the parent adapter.
 */
package app.pet.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.common.widget.recyclerview.model.entity.Brand;
import com.yunzhuoyxgs.pet.R;

import app.selectable.adapter.SelectableAdapter;

public class VipBrandAdapter extends SelectableAdapter<Brand> {

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_item_zhifu_ver;
    }


    @Override
    public void bindItem(ItemHolder holder, Brand brand, int position) {
        holder.setText(R.id.lyt_title, brand.getTitle());
        holder.setText(R.id.lyt_price,"¥"+ brand.getPrice());
        holder.setText(R.id.lyt_origin_price,"¥"+ brand.getOrigin_price());
        TextView originPrice = holder.getView(R.id.lyt_origin_price);
        // setFlags replaces the paint flags instead of adding to them, so strike-through is the
        // only flag left on that text.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.lyt_sub_title, brand.getSub_title());
        holder.setBackgroundRes(R.id.lyt_main,brand.isChecked() ? R.mipmap.vip_img_banner:R.mipmap.vip_img_banner);
        // The label view shows only on the first two rows, positions 0 and 1.
        holder.setVisible(R.id.iv_label, position ==0 || position ==1);
    }

}
