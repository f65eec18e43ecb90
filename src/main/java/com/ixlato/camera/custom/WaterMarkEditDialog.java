/*
 * Full-screen transparent dialog that builds one editor view for each child cell of a GroupCell
 * and writes every edited cell back into the child list at its position. initData relies on
 * groupLayout, which initViews finds, so initViews has to run first. Confirm hands the GroupCell
 * given to the constructor to the submit listener and then dismisses, while close dismisses
 * without notifying anyone.
 */
package com.ixlato.camera.custom;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.green.mainlibrary.app.BaseDialog;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;
import com.yunzhuoyxgs.pet.R;

import app.cell.factory.CellViewFactory;
import app.cell.listener.CellChangeListener;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.GroupCell;

import java.util.List;

/**
 * 水印编辑提示框
 */
public class WaterMarkEditDialog extends BaseDialog {
    /**
     * Hides the context field inherited from BaseDialog; this one always holds the Activity passed
     * to the constructor.
     */
    public Context context;
    public LinearLayout groupLayout;
    public GroupCell rootCell;
    public ImageView closeView;
    public Button confirmButton;

    public OnSubmitListener submitListener;

    public interface OnSubmitListener {
        void onSubmit(GroupCell groupCell);
    }

    /**
     * The activity is kept as the context for building the editor views, and the cell is edited in
     * place.
     */
    public WaterMarkEditDialog(Activity activity, GroupCell cell) {
        super(activity);
        this.context = activity;
        this.rootCell = cell;
    }

    @Override
    public void initData() {
        // Children that the factory returns no editor for are skipped but keep their place, so
        // list positions still match the children.
        for (int i = 0; i < rootCell.getChildrenCell().size(); i++) {
            final List<BaseCell> cells = rootCell.getChildrenCell();
            final BaseCell cell = cells.get(i);
            final CellEditBaseView baseView = CellViewFactory.createCellView(context, cell, groupLayout);
            if (baseView != null) {
                // Copied on each pass so every callback writes to its own slot; for example the
                // editor built for child 2 calls cells.set(2, changedCell).
                final int index = i;
                baseView.setCellEditorCallBack(new CellChangeListener() {
                    @Override
                    public void onChanged(BaseCell changedCell) {
                        // Replaces the element instead of changing it, so an editor may return a
                        // new cell object.
                        cells.set(index, changedCell);
                    }
                });
                groupLayout.addView(baseView);
                // Runs once for each editor that is added; the callbacks write into the list
                // captured here.
                rootCell.setChildrenCell(cells);
            }
        }
    }

    @Override
    public void bindListeners() {
        closeView.setOnClickListener(v -> WaterMarkEditDialog.this.dismiss());
        confirmButton.setOnClickListener(v -> {
            if (submitListener != null)
                submitListener.onSubmit(rootCell);
            WaterMarkEditDialog.this.dismiss();
        });
    }

    @Override
    public void initViews() {
        // Unlike the other dialogs in this package, this one closes on back presses and outside
        // taps.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions plus a transparent background replaces the default
        // dialog frame, so only the layout's own content shows.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);


        groupLayout = findViewById(R.id.dwm_ll_group);
        closeView = findViewById(R.id.dwm_iv_close);
        confirmButton = findViewById(R.id.dwm_btn_confirm);
    }

    public void setSubmitListener(OnSubmitListener listener) {
        submitListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_water_mark_edit;
    }
}
