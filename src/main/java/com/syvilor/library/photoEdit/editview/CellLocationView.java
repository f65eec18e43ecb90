/*
 * Edits a location text cell: tapping the label opens a dialog fragment for choosing an address,
 * and two tabs switch a hidden panel's horizontal list between colour and font choices. initView
 * looks up the views, setupOptions loads the cell's content or hint, colour and font onto the
 * label, and bindListeners then attaches the handlers. A chosen address, colour or font shows on
 * the label at once but reaches cellInfo and cellEditorCallBack only when a callback is set.
 */
package com.syvilor.library.photoEdit.editview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;
import com.syvilor.library.photoEdit.editview.location.LocationEditorDialogFragment;

import app.editor.picker.ColorAdapter;
import app.editor.picker.FontAdapter;
import app.svg.core.cell.TextCell;

public class CellLocationView extends CellEditBaseView {
    public Context context;
    public TextCell cellInfo;
    /**
     * Records which list the panel last showed, so tapping the same tab again closes the panel
     * while tapping the other tab keeps it open with the other list.
     */
    public boolean colorSelected = false;

    public TextView colorTab;
    public TextView fontTab;
    public TextView locationView;
    public RelativeLayout panel;
    public ColorAdapter colorAdapter;
    public FontAdapter fontAdapter;
    public RecyclerView optionList;

    /**
     * Does not inflate the layout; only the constructor taking a TextCell runs initView, which
     * needs that cell to be non-null.
     */
    public CellLocationView(Context context) {
        super(context);
    }

    public CellLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellLocationView(Context context, TextCell cellInfo) {
        super(context);
        this.cellInfo = cellInfo;
        initView(context);
    }

    public final void setupOptions() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        optionList.setVisibility(VISIBLE);
        optionList.setLayoutManager(linearLayoutManager);
        optionList.setAdapter(colorAdapter);
        panel.setVisibility(GONE);
        colorAdapter = new ColorAdapter(context);
        fontAdapter = new FontAdapter(context);
        // Empty content shows the cell's hint as a placeholder instead of empty text.
        if (TextUtils.isEmpty(cellInfo.getContent())) {
            locationView.setHint(cellInfo.getHint());
        } else {
            locationView.setText(cellInfo.getContent());
        }
        locationView.setTextColor(cellInfo.getFontColor());
        String styleName = cellInfo.getFontStyle();
        // An empty font style means the default typeface; otherwise the style names an asset path.
        if (TextUtils.isEmpty(styleName)) {
            locationView.setTypeface(Typeface.DEFAULT);
        } else {
            Typeface font = Typeface.createFromAsset(context.getAssets(), styleName);
            locationView.setTypeface(font);
        }
    }

    public final void bindListeners() {
        locationView.setOnClickListener(v -> {
            // Each tap makes a new dialog. The context must be an AppCompatActivity, since it is
            // cast to one to reach the fragment manager.
            LocationEditorDialogFragment fragment = new LocationEditorDialogFragment();
            // 展示
            fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
            // The listener is set right after show; once an address comes back, the label is
            // updated, the cell is updated if a callback exists, and the dialog is closed.
            fragment.setOnAddressSelectListener(address -> {
                locationView.setText(address);
                if (cellEditorCallBack != null) {
                    cellInfo.setContent(address);
                    cellEditorCallBack.onChanged(cellInfo);
                }
                fragment.dismiss();
            });
        });
        colorTab.setOnClickListener(v -> {
            optionList.setAdapter(colorAdapter);
            // Trace: with the panel hidden, a colour tap shows it; a second colour tap hides it; a
            // font tap while it shows colours keeps it open and swaps to fonts.
            if (panel.isShown() && colorSelected) {
                panel.setVisibility(GONE);
            } else {
                panel.setVisibility(VISIBLE);
            }
            colorSelected = true;
        });
        fontTab.setOnClickListener(v -> {
            optionList.setAdapter(fontAdapter);
            if (panel.isShown() && !colorSelected) {
                panel.setVisibility(GONE);
            } else {
                panel.setVisibility(VISIBLE);
            }
            colorSelected = false;
        });
        colorAdapter.setColorListener((position, color) -> {
            locationView.setTextColor(color);
            if (cellEditorCallBack != null) {
                cellInfo.setFontColor(color);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        fontAdapter.setFontListener((position, fontName) -> {
            if (TextUtils.isEmpty(fontName)) {
                locationView.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
                locationView.setTypeface(font);
            }
            if (cellEditorCallBack != null) {
                cellInfo.setFontStyle(fontName);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.svg_edit_location, this);
        locationView = rootView.findViewById(R.id.sel_et_location);
        colorTab = rootView.findViewById(R.id.sec_tv_color);
        fontTab = rootView.findViewById(R.id.sec_tv_font);
        optionList = rootView.findViewById(R.id.sec_RecyclerView);
        panel = findViewById(R.id.sec_RelativeLayout);
        setupOptions();
        bindListeners();
    }
}
