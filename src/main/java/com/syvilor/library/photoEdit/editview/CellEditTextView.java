/*
 * Edits a plain text cell through an EditText, with colour and font tabs that swap the adapter of
 * one horizontal list. initView looks up the views, setupOptions builds both adapters and loads
 * the cell's text or hint, colour and font, and bindListeners attaches the watchers afterwards, so
 * loading the initial text does not report a change. Edits, colour picks and font picks are
 * written into cellInfo and passed to cellEditorCallBack only when a callback has been set.
 */
package com.syvilor.library.photoEdit.editview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;

import app.editor.picker.ColorAdapter;
import app.editor.picker.FontAdapter;
import app.svg.core.cell.TextCell;

/**
 * 自由编辑 普通文本
 */
public class CellEditTextView extends CellEditBaseView {
    public EditText contentEdit;
    public TextView typeLabel;
    public TextView colorTab;
    public TextView fontTab;
    public RecyclerView optionList;
    public TextCell cellInfo;
    public ColorAdapter colorAdapter;
    public FontAdapter fontAdapter;
    public Context context;

    public CellEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CellEditTextView(Context context, TextCell cell) {
        super(context);
        cellInfo = cell;
        initView(context);
    }

    public final void setupOptions() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        optionList.setVisibility(VISIBLE);
        optionList.setLayoutManager(linearLayoutManager);
        colorAdapter = new ColorAdapter(context);
        fontAdapter = new FontAdapter(context);
        // The font list is shown first; the tabs only swap the adapter and never hide the list.
        optionList.setAdapter(fontAdapter);
        // Inflated from XML there is no cell yet, so there is no text to load.
        if (cellInfo == null) {
            return;
        }
        // With empty content the cell's hint is shown as a placeholder instead of setting empty
        // text.
        if (TextUtils.isEmpty(cellInfo.getContent())) {
            contentEdit.setHint(cellInfo.getHint());
        } else {
            contentEdit.setText(cellInfo.getContent());
        }
        contentEdit.setTextColor(cellInfo.getFontColor());
        String styleName = cellInfo.getFontStyle();
        // An empty font style falls back to the system default typeface; otherwise the style is
        // used as an asset path.
        if (TextUtils.isEmpty(styleName)) {
            contentEdit.setTypeface(Typeface.DEFAULT);
        } else {
            Typeface font = Typeface.createFromAsset(context.getAssets(), styleName);
            contentEdit.setTypeface(font);
        }
    }

    public final void bindListeners() {
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, one keystroke at a time, so the callback receives the
                // cell once per change.
                if (cellEditorCallBack != null) {
                    cellInfo.setContent(s.toString());
                    cellEditorCallBack.onChanged(cellInfo);
                }
            }
        });
        // Tapping a tab only changes which adapter the list uses; both adapters keep the listeners
        // set in this method.
        colorTab.setOnClickListener(v -> {
            optionList.setAdapter(colorAdapter);
        });
        fontTab.setOnClickListener(v -> {
            optionList.setAdapter(fontAdapter);
        });
        colorAdapter.setColorListener((position, color) -> {
            contentEdit.setTextColor(color);
            if (cellEditorCallBack != null) {
                cellInfo.setFontColor(color);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        fontAdapter.setFontListener((position, fontName) -> {
            // Same rule as when loading: an empty name resets to the default typeface, otherwise
            // the asset at that path is loaded.
            if (TextUtils.isEmpty(fontName)) {
                contentEdit.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
                contentEdit.setTypeface(font);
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
        View rootView = inflater.inflate(R.layout.svg_edit_celltext, this);
        contentEdit = rootView.findViewById(R.id.sec_et_content);
        typeLabel = rootView.findViewById(R.id.sec_tv_type);
        colorTab = rootView.findViewById(R.id.sec_tv_color);
        fontTab = rootView.findViewById(R.id.sec_tv_font);
        optionList = rootView.findViewById(R.id.sec_RecyclerView);
        setupOptions();
        bindListeners();
    }

    /**
     * Returns this so the label can be set in the same expression that builds the editor.
     */
    public CellEditTextView setTypeLabel(String label) {
        typeLabel.setText(label);
        return this;
    }
}
