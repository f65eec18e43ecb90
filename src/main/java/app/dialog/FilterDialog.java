/*
 * Shows a bottom sheet holding a horizontal row of filters and passes the tapped position to a
 * listener. initViews finds the list, onViewCreated gives it a horizontal layout manager and a
 * FilterAdapter, and onStart clears the dim behind the sheet and sets its peek height.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yunzhuoyxgs.pet.R;

import app.watermark.adapter.FilterAdapter;
import bottomsheet.BaseBottomSheetDialog;

public class FilterDialog extends BaseBottomSheetDialog {

    public RecyclerView recyclerView;
    public ItemSelectListener itemListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.df_rv_filter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim of 0 leaves the screen behind the sheet undarkened while it is open.
        params.dimAmount = 0F;
        window.setAttributes(params);
        behavior.setPeekHeight(300);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        FilterAdapter adapter = new FilterAdapter(context);
        recyclerView.setAdapter(adapter);
        // The listener is read at tap time with no null check, so setItemListener must be called
        // before the user can tap an item.
        adapter.setOnItemClickListener(position -> itemListener.onItemSelected(position));

    }

    /**
     * Returns the dialog so the call can be chained before showing it.
     */
    public FilterDialog setItemListener(ItemSelectListener listener) {
        itemListener = listener;
        return this;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
