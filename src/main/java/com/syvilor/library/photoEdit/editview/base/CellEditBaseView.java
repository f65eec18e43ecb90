/*
 * An abstract LinearLayout base that only holds a CellChangeListener for subclasses to report cell
 * changes through; each constructor forwards unchanged to LinearLayout.
 */
package com.syvilor.library.photoEdit.editview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.cell.listener.CellChangeListener;

public abstract class CellEditBaseView extends LinearLayout {
    /**
     * Public and settable directly or through the setter; it stays null until assigned.
     */
    public CellChangeListener cellEditorCallBack;



    public CellChangeListener getCellEditorCallBack() {
        return cellEditorCallBack;
    }

    public void setCellEditorCallBack(CellChangeListener cellEditorCallBack) {
        this.cellEditorCallBack = cellEditorCallBack;
    }

    public CellEditBaseView(Context context) {
        super(context);

    }

    public CellEditBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellEditBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
