/*
 * Edits a time text cell with the same layout used for dates: tapping the label shows or hides a
 * picker, and two tabs switch a hidden panel's horizontal list between colour and font choices.
 * initView looks up the views, hides the picker, copies the cell's text, colour and font when
 * content exists, then runs setupOptions and bindListeners in that order. A picked time, colour or
 * font changes the label at once but is stored in cellInfo and reported to cellEditorCallBack only
 * while a callback is set.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilor.library.R;
import com.syvilor.library.photoEdit.editview.base.CellEditBaseView;

import app.editor.picker.ColorAdapter;
import app.editor.picker.FontAdapter;
import app.svg.core.cell.TextCell;

import java.util.Calendar;
import java.util.Locale;

import top.defaults.view.DateTimePickerView;

/**
 * 自由编辑 时间
 */
public class CellTimeView extends CellEditBaseView {
    public TextView colorTab;
    public TextView fontTab;
    public TextView timeView;
    public RelativeLayout panel;
    public RecyclerView optionList;
    public ColorAdapter colorAdapter;
    public FontAdapter fontAdapter;
    public DateTimePickerView pickerView;
    public TextCell cellInfo;
    public Context context;
    /**
     * True when the colour tab was tapped last; it decides whether a repeat tap closes the panel
     * or a tap on the other tab just swaps lists.
     */
    public boolean colorSelected = false;
    /**
     * Tracks the picker's visibility; it starts false to match the picker being hidden in
     * initView.
     */
    public boolean pickerVisible = false;

    /**
     * Leaves the view without its layout; only the TextCell constructor runs initView, which reads
     * the cell and needs it non-null.
     */
    public CellTimeView(Context context) {
        super(context);
    }

    public CellTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellTimeView(Context context, TextCell cell) {
        super(context);
        cellInfo = cell;
        initView(context);
    }

    /**
     * Uses the 24-hour field and a full-width colon: 9 hours and 5 minutes give "09：05", and 21
     * and 30 give "21：30".
     */
    public final String formatTime(Calendar cal) {
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        return String.format(Locale.getDefault(),
                "%02d：%02d", hour, minute);
    }

    public final void setupOptions() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        optionList.setVisibility(VISIBLE);
        optionList.setLayoutManager(linearLayoutManager);
        optionList.setAdapter(colorAdapter);
        panel.setVisibility(GONE);
        colorAdapter = new ColorAdapter(context);
        fontAdapter = new FontAdapter(context);
        // Sets the label to the cell's content again; this runs after initView's own copy and also
        // runs when that content is null.
        timeView.setText(cellInfo.getContent());
    }

    public final void bindListeners() {
        timeView.setOnClickListener(v -> togglePicker());
        // Only the hour and minute of the Calendar passed by the picker are used; its date fields
        // are ignored.
        pickerView.setOnSelectedDateChangedListener(cal -> {
            String newTime = formatTime(cal);
            timeView.setText(newTime);
            if (cellEditorCallBack != null) {
                cellInfo.setContent(newTime);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        colorTab.setOnClickListener(v -> {
            optionList.setAdapter(colorAdapter);
            // With the panel visible and colours already showing, the tap closes it; in every
            // other case the panel opens on the colour list.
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
            timeView.setTextColor(color);
            if (cellEditorCallBack != null) {
                cellInfo.setFontColor(color);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        fontAdapter.setFontListener((position, fontName) -> {
            // An empty font name restores the default typeface; any other name is loaded from the
            // assets at that path.
            if (TextUtils.isEmpty(fontName)) {
                timeView.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
                timeView.setTypeface(font);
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
        View rootView = inflater.inflate(R.layout.svg_edit_time, this);
        timeView = findViewById(R.id.set_et_phone);
        pickerView = findViewById(R.id.set_datePickerView);
        colorTab = rootView.findViewById(R.id.sec_tv_color);
        fontTab = rootView.findViewById(R.id.sec_tv_font);
        optionList = rootView.findViewById(R.id.sec_RecyclerView);
        panel = findViewById(R.id.sec_RelativeLayout);
        pickerView.setVisibility(GONE);
        if (cellInfo.getContent() != null) {
            timeView.setText(cellInfo.getContent());
            timeView.setTextColor(cellInfo.getFontColor());
            String styleName = cellInfo.getFontStyle();
            if (TextUtils.isEmpty(styleName)) {
                timeView.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(this.context.getAssets(), styleName);
                timeView.setTypeface(font);
            }
        }
        setupOptions();
        bindListeners();
    }

    public final void togglePicker() {
        pickerVisible = !pickerVisible;
        pickerView.setVisibility(pickerVisible ? VISIBLE : GONE);
    }
}
