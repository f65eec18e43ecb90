/*
 * Adds list-style choice modes to a quick adapter. checkMode takes the AbsListView CHOICE_MODE
 * constants, checkedStates maps data positions to checked flags, and checkedCount tracks how many
 * are true. A row click runs applyCheck before the item-click listener, keeping the map, the count
 * and each Checkable item's own flag in step and notifying the rows that changed. setCheckMode
 * must run with a mode other than NONE before any checking, since it creates the map. remove
 * shifts stored positions so they follow the rows.
 */
package apache.rio.pets.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickCheckAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public int checkMode = AbsListView.CHOICE_MODE_NONE;

    /**
     * Keys are data positions with headers excluded; stays null until setCheckMode picks a mode
     * other than NONE.
     */
    public SparseBooleanArray checkedStates;
    public int checkedCount;

    public BaseQuickCheckAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public boolean isItemChecked(int position) {
        if (checkMode != AbsListView.CHOICE_MODE_NONE
                && null != checkedStates) {
            return checkedStates.get(position);
        }
        return false;
    }

    @Override
    public void bindViewClickListener(final K holder) {
        if (holder == null) {
            return;
        }
        final View view = holder.itemView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // the holder is no longer bound to a position
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Subtracting the header count turns the adapter position into the data index that
                // applyCheck and the listeners use.
                position -= getHeaderLayoutCount();

                checkItem(BaseQuickCheckAdapter.this, position);

                if (getOnItemClickListener() != null) {
                    setOnItemClick(v, position);
                }
            }
        });
        // The long-click listener is attached only if one was already set when this row was bound.
        if (getOnItemLongClickListener() != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    position -= getHeaderLayoutCount();
                    return setOnItemLongClick(v, position);
                }
            });
        }
    }

    /**
     * Check (single mode) or toggle (multiple mode) the item
     *
     * @param position Item position
     */
    public final void applyCheck(int position) {
        // Items that are not Checkable are never checked and are left untouched.
        if (checkMode == AbsListView.CHOICE_MODE_NONE
                || !(mData.get(position) instanceof Checkable)) {
            return;
        }

        if (checkMode == AbsListView.CHOICE_MODE_SINGLE) {
            // In single mode, clicking the checked item keeps it checked; it does not toggle off.
            if (checkedStates.get(position, false)) {
                return;
            }
            // remove the previous item
            if (checkedCount == 1 && checkedStates.valueAt(0)) {
                int prevIndex = checkedStates.keyAt(0);
                ((Checkable) mData.get(prevIndex)).setChecked(false);
                notifyItemChanged(prevIndex);
            }
            // add the current item
            checkedStates.clear();
            checkedStates.put(position, true);
            checkedCount = 1;
            ((Checkable) mData.get(position)).setChecked(true);
        } else if (checkMode == AbsListView.CHOICE_MODE_MULTIPLE) {
            // Multiple mode flips the stored flag and the item's own state, and the count moves
            // with the new value.
            boolean checked = !checkedStates.get(position, false);
            checkedStates.put(position, checked);
            ((Checkable) mData.get(position)).toggle();
            if (checked) {
                checkedCount++;
            } else {
                checkedCount--;
            }
        }
        notifyItemChanged(position);
    }

    /**
     * Check or toggle the item at the specified position.
     *
     * @param adapter  the adapter holding the item
     * @param position Item position
     */
    public static void checkItem(BaseQuickCheckAdapter adapter, int position) {
        adapter.applyCheck(position);
    }

    /**
     * Creates the map lazily; changing mode later keeps any stored states and the count.
     */
    public void setCheckMode(int mode) {
        checkMode = mode;
        if (checkMode != AbsListView.CHOICE_MODE_NONE
                && null == checkedStates) {
            // the checkedStates map has not yet been initialized
            checkedStates = new SparseBooleanArray(0);
        }
    }

    public void setItemChecked(int position, boolean value) {
        if (checkMode == AbsListView.CHOICE_MODE_NONE) {
            return;
        }
        // The count changes only when the stored flag changes, so repeating a call with the same
        // value leaves it alone.
        if (checkMode == AbsListView.CHOICE_MODE_MULTIPLE) {
            boolean oldValue = checkedStates.get(position);
            checkedStates.put(position, value);
            if (oldValue != value) {
                if (value) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
            }
        } else {
            boolean updateItem;

            // Single mode clears the old entry when checking, or when unchecking the row that is
            // checked. Example: with {4: true}, setItemChecked(7, true) unchecks item 4, notifies
            // it and stores {7: true} with count 1; setItemChecked(4, false) empties the map and
            // sets the count to 0.
            if (value || isItemChecked(position)) {
                if (checkedCount > 0 && checkedStates.valueAt(0)) {
                    int prevIndex = checkedStates.keyAt(0);
                    updateItem = prevIndex != position;
                    if (updateItem) {
                        if (mData.get(prevIndex) instanceof Checkable) {
                            ((Checkable) mData.get(prevIndex)).setChecked(false);
                        }
                        notifyItemChanged(prevIndex);
                    }

                }
                checkedStates.clear();
            }
            if (value) {
                checkedStates.put(position, true);
                checkedCount = 1;
            } else if (checkedStates.size() == 0 || !checkedStates.valueAt(0)) {
                checkedCount = 0;
            }
        }
        // In both modes the item's own flag is set to the requested value after the map is
        // updated.
        if (mData.get(position) instanceof Checkable) {
            ((Checkable) mData.get(position)).setChecked(value);
        }

        notifyItemChanged(position);
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        if (checkedStates.get(position)) {
            checkedCount--;
        }
        checkedStates.delete(position);
        // The rows below move up by one, and so do their states.
        SparseBooleanArray shifted = new SparseBooleanArray(checkedStates.size());
        for (int i = 0; i < checkedStates.size(); i++) {
            int key = checkedStates.keyAt(i);
            shifted.put(key > position ? key - 1 : key, checkedStates.valueAt(i));
        }
        checkedStates = shifted;
    }
}
