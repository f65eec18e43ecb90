package com.syvilor.library.photoEdit.editview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;

import app.svg.core.cell.ImageCell;

/**
 * 自由编辑 图像
 */
public class CellChangeImageView extends CellEditBaseView {
    public ImageCell cellInfo;
    public ImageView imageView;

    public CellChangeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CellChangeImageView(Context context, ImageCell cell) {
        super(context);
        this.cellInfo = cell;
        initView(context);
    }

    /**
     * Reads the bitmap from cellInfo on every call, so call it again after the cell's image
     * changes. cellInfo must be set before this runs.
     */
    public final void refreshImage() {
        imageView.setImageBitmap(cellInfo.getPngBitmap());
    }

    @SuppressLint("CheckResult")
    public final void bindClick() {
        imageView.setOnClickListener(v -> {

        });

    }

    /**
     * The layout is inflated into this view itself. imageView has to be looked up before
     * refreshImage and bindClick, because both of them use it. Inflated from XML there is no cell
     * yet, so no image is shown.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.svg_edit_change_img, this);
        imageView = rootView.findViewById(R.id.seci_iv_ImageView);
        if (cellInfo != null) {
            refreshImage();
        }
        bindClick();
    }
}
