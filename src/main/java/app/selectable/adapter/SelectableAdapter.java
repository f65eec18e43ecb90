/*
 * Base RecyclerView adapter that inflates a layout chosen by the subclass for each view type,
 * leaves binding to the subclass, and turns item clicks into single or multiple selection.
 * Selection is stored twice: checkedPositions and checkedCount track positions, while items that
 * implement Checkable carry their own checked flag. Both click handling and setItemChecked update
 * both stores and then ask for a rebind. setChoiceMode must be called with a selecting mode before
 * any selection, because it creates checkedPositions. ItemHolder caches child views by id, so
 * repeated binds skip the lookup.
 */
package app.selectable.adapter;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectableAdapter.java
 *
 * @desc 可选择的Adapter
 */
public abstract class SelectableAdapter<T> extends RecyclerView.Adapter<SelectableAdapter.ItemHolder> {


    /**
     * 无选择模式
     */
    public final static int CHOICE_MODE_NONE = 0;
    /**
     * 单选模式(item类必须实现Checkable接口.)
     */
    public final static int CHOICE_MODE_SINGLE = 1;
    /**
     * 多选模式(item类必须实现Checkable接口.)
     */
    public final static int CHOICE_MODE_MULTIPLE = 2;

    /**
     * Starts as none, so clicks only reach the listener until setChoiceMode is called.
     */
    public int choiceMode = CHOICE_MODE_NONE;//不选
    /**
     * Null until setChoiceMode picks a selecting mode; after a single-mode select it holds one
     * entry.
     */
    public SparseBooleanArray checkedPositions;
    /**
     * Number of true entries in checkedPositions, kept in step by hand rather than computed.
     */
    public int checkedCount;
    public OnItemClickListener listener;
    public List<T> items;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * 一个item布局文件id
     *
     * @param viewType 布局类型
     * @return int
     */
    public abstract int getLayoutId(int viewType);

    /**
     * item绑定数据
     *
     * @param holder     ItemHolder
     * @param item       item类
     * @param adapterPos int
     */
    public abstract void bindItem(ItemHolder holder, T item, final int adapterPos);

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHolder holder = ItemHolder.create(parent, getLayoutId(viewType));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so the position reflects any moves
                // since the view was bound.
                int adapterPos = holder.getAdapterPosition();

                // 只有实现了Checkable的item才参与选择
                if (choiceMode != CHOICE_MODE_NONE && items.get(adapterPos) instanceof Checkable) {
                    if (choiceMode == CHOICE_MODE_SINGLE) {
                        // Tapping the already selected item in single mode does nothing, not even
                        // the listener call, because of the early return.
                        boolean checked = checkedPositions.get(adapterPos, false);
                        if (checked) {
                            return;
                        }
                        checked = !checked;
                        //取消上一个
                        if (checkedCount == 1 && checkedPositions.valueAt(0)) {
                            int last = checkedPositions.keyAt(0);
                            ((Checkable) items.get(last)).setChecked(false);
                            notifyItemChanged(last);
                        }

                        if (checked) {
                            checkedPositions.clear();
                            checkedPositions.put(adapterPos, true);
                            checkedCount = 1;
                            ((Checkable) items.get(adapterPos)).setChecked(true);

                        } else {
                            checkedPositions.clear();
                            checkedCount = 0;
                        }

                    } else if (choiceMode == CHOICE_MODE_MULTIPLE) {
                        // Multiple mode flips the stored flag and the item's own flag together;
                        // for example, a second tap on position 2 stores false and lowers
                        // checkedCount by one.
                        boolean checked = !checkedPositions.get(adapterPos, false);
                        checkedPositions.put(adapterPos, checked);
                        ((Checkable) items.get(adapterPos)).toggle();

                        if (checked) {
                            checkedCount++;
                        } else {
                            checkedCount--;
                        }
                    }
                    notifyItemChanged(adapterPos);
                }

                // The listener gets every click, selectable or not, after the selection has been
                // updated.
                if (listener != null) {
                    listener.onItemClick(adapterPos, v);
                }
            }
        });
        return holder;
    }

    /**
     * False in none mode or before checkedPositions exists; otherwise returns the stored flag,
     * with absent positions reading as false.
     */
    public boolean isPositionChecked(int position) {
        return choiceMode != CHOICE_MODE_NONE && checkedPositions != null
                && checkedPositions.get(position);
    }


    /**
     * Switching modes keeps any existing checkedPositions and checkedCount; only the first switch
     * to a selecting mode creates the array.
     */
    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
        if (choiceMode != CHOICE_MODE_NONE && checkedPositions == null) {
            checkedPositions = new SparseBooleanArray(0);
        }
    }

    /**
     * 设置改变数据集
     */
    public void setItems(List<T> items) {
        // Copies the given items into a list the adapter owns, so later edits to the caller's list
        // are not seen; null or empty input leaves it empty. No notify call is made here.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    /**
     * 设置某个位置的选中状态
     */
    public void setItemChecked(int position, boolean checked) {
        // Ignored in none mode, so item flags are not touched either.
        if (choiceMode == CHOICE_MODE_NONE) {
            return;
        }

        if (choiceMode == CHOICE_MODE_MULTIPLE) {
            // checkedCount changes only when the flag actually flips, so setting the same value
            // twice keeps the count right.
            boolean oldVal = checkedPositions.get(position);
            checkedPositions.put(position, checked);
            if (oldVal != checked) {
                if (checked) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
            }

        } else {
            // Selecting any position, or clearing the selected one, first unchecks the previous
            // selection when it is a different position, then empties the array.
            if (checked || isPositionChecked(position)) {
                if (checkedCount > 0 && checkedPositions.valueAt(0)) {
                    int last = checkedPositions.keyAt(0);
                    if (last != position) {
                        ((Checkable) items.get(last)).setChecked(false);
                        notifyItemChanged(last);
                    }
                }
                checkedPositions.clear();
            }

            if (checked) {
                checkedPositions.put(position, true);
                checkedCount = 1;
            } else if (checkedPositions.size() == 0 || !checkedPositions.valueAt(0)) {
                checkedCount = 0;
            }

        }

        // Unlike a click, this runs for any item; only Checkable items get their own flag updated.
        if (items.get(position) instanceof Checkable) {
            ((Checkable) items.get(position)).setChecked(checked);
        }
        notifyItemChanged(position);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SparseArray<View> views;

        public ItemHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            views = new SparseArray<>();
        }

        public static ItemHolder create(ViewGroup parent, int layoutId) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            return new ItemHolder(itemView);
        }

        public void setBackgroundRes(int viewId, int resId) {
            getView(viewId).setBackgroundResource(resId);
        }

        public void setText(int viewId, String text) {
            TextView view = getView(viewId);
            view.setText(text);
        }

        public void setVisible(int viewId, boolean visible) {
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        }


        /**
         * Looks each id up once and caches the result; an id that is not found is cached as null
         * and so is searched again on the next call. The cast is unchecked, so the caller's
         * expected type must match the real view class.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                //从rootView findViewById
                view = rootView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
