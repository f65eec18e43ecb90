/*
 * Edits an info list cell by stacking one CellEditTextView per text cell in a container.
 * buildCells labels each child by the cell's type and gives it a callback that writes the changed
 * cell back into the list and then reports the whole info list cell upward.
 */
package com.syvilor.library.photoEdit.editview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;

import app.cell.listener.CellChangeListener;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.TextCell;

import java.util.List;

/**
 * 自由编辑 信息列表
 */
public class CellWXBView extends CellEditBaseView {
    /**
     * Null when built from XML; then no child editors are made.
     */
    public InfoListCell infoListCell;
    public Context context;
    public LinearLayout container;

    public CellWXBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CellWXBView(Context context, InfoListCell infoListCell) {
        super(context);
        this.context = context;
        this.infoListCell = infoListCell;
        initView(context, null);
    }

    /**
     * container has to be found before buildCells adds a child editor to it. Inflated from XML
     * there is no info cell yet, so no child editors are added.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.svg_edit_wxb, this);
        container = rootView.findViewById(R.id.sew_ll_all);

        if (infoListCell != null) {
            buildCells();
        }
        setupListeners();
    }

    public final void buildCells() {
        final List<TextCell> cells = infoListCell.getInfoCells();
        for (int i = 0; i < cells.size(); i++) {
            TextCell textCell = cells.get(i);
            int type = textCell.getType();
            // Type 0 gets the shop name label and types 7 to 10 each get their own label; every
            // other type keeps the generic text label.
            String labelText = type == 0 ? "编辑店铺名" : "编辑文本";
            if (type == 7) {
                labelText = "编辑手机号";
            }
            if (type == 8) {
                labelText = "编辑微信号";
            }
            if (type == 9) {
                labelText = "编辑qq号";
            }
            if (type == 10) {
                labelText = "编辑网址";
            }
            CellEditTextView cellEdit = new CellEditTextView(context, textCell);
            // Copied into a final local so the anonymous callback below can capture this loop's
            // index.
            final int cellIndex = i;
            cellEdit.setTypeLabel(labelText);
            cellEdit.setCellEditorCallBack(new CellChangeListener() {
                @Override
                public void onChanged(BaseCell cell) {
                    // Replaces the entry at this child's index in the list from getInfoCells, then
                    // passes on the parent cell, not the child, and only if this view has a
                    // callback.
                    cells.set(cellIndex, (TextCell) cell);
                    if (cellEditorCallBack != null) {
                        cellEditorCallBack.onChanged(infoListCell);
                    }
                }
            });
            container.addView(cellEdit);
        }
    }

    public final void setupListeners() {
    }
}
