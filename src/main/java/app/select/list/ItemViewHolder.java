package app.select.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder base of the SelectItem entries.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
