/*
 * Shows one Integer drawable resource as a tinted icon in a selectable list, built on SelectItem.
 * On each bind the holder's image view gets the resource. It is tinted with the accent color when
 * the item's state is 1 and white otherwise. A click reports the position and the resource to the
 * inherited listener.
 */
package app.watermark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.yunzhuoyxgs.pet.R;

import app.select.list.ItemViewHolder;
import app.select.list.SelectItem;

public class BiliItem extends SelectItem<Integer> {
    public BiliItem(Integer data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The layoutId argument is not used; every holder is inflated from the item_camera_bili
        // layout.
        return new BiliViewHolder(inflateView(context, parent, R.layout.item_camera_bili));
    }

    @Override
    public void bindViewHolder(final Context context, final int position, RecyclerView.ViewHolder viewHolder, final Integer res) {
        BiliViewHolder holder = (BiliViewHolder) viewHolder;
        holder.imageView.setImageResource(res);
        if (getState() == 1) {
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorAccent));
            // Selection is reported from inside the bind, so each rebind of a selected item calls
            // onItemSelected again.
            listener.onItemSelected(position, res, true);
        } else {
            holder.imageView.setColorFilter(Color.WHITE);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, res, -1);
            }
        });
    }

    public static class BiliViewHolder extends ItemViewHolder {
        public ImageView imageView;

        public BiliViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.icf_iv_image);
        }
    }
}
