// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, JitPack only): a
// RecyclerView adapter over a list, one layout per row filled by convert(), with item, long and
// child clicks and an automatic "load more" footer. Only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOAD_MORE_VIEW = 0x00000222;

    public Context mContext;
    public List<T> mData;
    public int mLayoutResId;

    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public RequestLoadMoreListener loadMoreListener;
    /** A load was requested and neither loadMoreComplete nor loadMoreEnd came yet. */
    public boolean loading;
    /** loadMoreEnd was called: the footer says there is no more, or is gone. */
    public boolean loadMoreEnd;
    public boolean loadMoreEndGone;
    /** loadMoreFail was called: the footer says so and asks again only when tapped. */
    public boolean loadMoreFail;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the list (the given instance is kept) and starts load-more over.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadMoreEnd = false;
        loadMoreEndGone = false;
        loadMoreFail = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    /**
     * This adapter adds no header rows.
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || mData.isEmpty() || (loadMoreEnd && loadMoreEndGone)) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mData.size()) {
            return LOAD_MORE_VIEW;
        }
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setOnClickListener(v -> {
                if (loadMoreFail) {
                    loadMoreFail = false;
                    notifyItemChanged(mData.size() + getHeaderLayoutCount());
                }
            });
            holder = createBaseViewHolder(footer);
        } else {
            holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
            bindViewClickListener(holder);
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            ((TextView) holder.itemView).setText(loadMoreEnd ? "没有更多数据了" : loadMoreFail ? "加载失败，请点我重试" : "正在加载...");
            requestLoadMore(holder.itemView);
            return;
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    /**
     * The footer came into view: ask for the next page once, after the current layout pass.
     */
    public final void requestLoadMore(View footer) {
        if (loading || loadMoreEnd || loadMoreFail) {
            return;
        }
        loading = true;
        footer.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        loading = false;
        loadMoreEnd = false;
    }

    /**
     * Same as setOnLoadMoreListener(listener): the footer posts the request to its own view.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
    }

    /**
     * The page asked for has arrived; the footer asks for the next one when it is shown again.
     */
    public void loadMoreComplete() {
        loading = false;
        loadMoreFail = false;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(mData.size() + getHeaderLayoutCount());
        }
    }

    /**
     * The page asked for failed: the footer says so, and a tap on it asks again.
     */
    public void loadMoreFail() {
        loading = false;
        loadMoreFail = true;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(mData.size() + getHeaderLayoutCount());
        }
    }

    /**
     * No more pages: the footer says so, or disappears when gone is true.
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnd = true;
        loadMoreEndGone = gone;
        int footerPosition = mData.size() + getHeaderLayoutCount();
        if (gone) {
            notifyItemRemoved(footerPosition);
        } else {
            notifyItemChanged(footerPosition);
        }
    }

    /**
     * Wires a row's click and long click to the item listeners (checked at click time).
     */
    protected void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && getOnItemClickListener() != null) {
                setOnItemClick(v, position - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || getOnItemLongClickListener() == null) {
                return false;
            }
            return setOnItemLongClick(v, position - getHeaderLayoutCount());
        });
    }

    public void setOnItemClick(View v, int position) {
        getOnItemClickListener().onItemClick(this, v, position);
    }

    public boolean setOnItemLongClick(View v, int position) {
        return getOnItemLongClickListener().onItemLongClick(this, v, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    /**
     * Makes the holder class named as this adapter's K type argument (a subclass of
     * BaseViewHolder with a (View) constructor), or a plain BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(View view) {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (K) ((Class<?>) argument).getConstructor(View.class).newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + argument, e);
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
