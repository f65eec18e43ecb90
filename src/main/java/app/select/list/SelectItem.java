package app.select.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One entry of a SelectAdapter list: it holds its data, makes and binds its own view holder and
 * reports clicks/selection to its listener. State 1 marks the selected entry.
 */
public abstract class SelectItem<T> {
    public T data;
    public int state;
    public OnItemSelectListener listener;

    public SelectItem(T data) {
        this.data = data;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId);

    public abstract void bindViewHolder(Context context, int position, RecyclerView.ViewHolder viewHolder, T data);

    public View inflateView(Context context, ViewGroup parent, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public T getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
