/*
 * Edits a date text cell: the date label shows the cell's content, tapping it shows or hides a
 * date picker, and two tabs switch a horizontal list between colour and font choices. initView
 * inflates the layout, copies the cell's text, colour and font onto the label, then runs setupList
 * and bindListeners in that order, so listeners are attached only after the initial values are
 * set. Every picker, colour or font choice restyles the label at once, but it is written into
 * cellInfo and reported through cellEditorCallBack only when a callback is set.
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
 * 自由编辑 日期
 */
public class CellDateView extends CellEditBaseView {

    public TextCell cellInfo;
    public TextView colorTab;
    public TextView fontTab;
    public TextView dateText;
    public RelativeLayout panel;
    public RecyclerView optionList;
    public ColorAdapter colorAdapter;
    public FontAdapter fontAdapter;
    public DateTimePickerView pickerView;
    public Context context;
    /**
     * Remembers which list the shared panel last showed, so a second tap on the same tab closes
     * the panel while a tap on the other tab keeps it open and swaps the list.
     */
    public boolean colorSelected = false;
    /**
     * Mirrors whether pickerView is visible; togglePicker flips this flag and the picker's
     * visibility together.
     */
    public boolean pickerVisible = false;

    /**
     * Does not inflate the layout; only the constructor that takes a TextCell runs initView, and
     * initView reads that cell, so it must not be null.
     */
    public CellDateView(Context context) {
        super(context);
    }

    public CellDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellDateView(Context context, TextCell cell) {
        super(context);
        this.cellInfo = cell;
        initView(context);
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1: month index 2 and day 7 end the string with
     * "-03-07". %02d is only a minimum width, so the year prints all its digits.
     */
    public final String formatDate(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.getDefault(),
                "%02d-%02d-%02d", year, month, day);
    }

    public final void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        optionList.setVisibility(VISIBLE);
        optionList.setLayoutManager(linearLayoutManager);
        optionList.setAdapter(colorAdapter);
        // The colour and font panel starts hidden until a tab is tapped.
        panel.setVisibility(GONE);
        colorAdapter = new ColorAdapter(context);
        fontAdapter = new FontAdapter(context);
        dateText.setText(cellInfo.getContent());
    }

    public final void bindListeners() {
        dateText.setOnClickListener(v -> togglePicker());
        pickerView.setOnSelectedDateChangedListener(cal -> {
            String newDate = formatDate(cal);
            dateText.setText(newDate);
            if (cellEditorCallBack != null) {
                cellInfo.setContent(newDate);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        colorTab.setOnClickListener(v -> {
            optionList.setAdapter(colorAdapter);
            // Trace: with the panel hidden, a colour tap shows it and sets colorSelected to true;
            // a second colour tap hides it; a font tap instead keeps it shown and swaps in the
            // font list.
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
            dateText.setTextColor(color);
            if (cellEditorCallBack != null) {
                cellInfo.setFontColor(color);
                cellEditorCallBack.onChanged(cellInfo);
            }
        });
        fontAdapter.setFontListener((position, fontName) -> {
            // An empty font name means the system default typeface; any other name is loaded as a
            // path inside the app's assets.
            if (TextUtils.isEmpty(fontName)) {
                dateText.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
                dateText.setTypeface(font);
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
        dateText = findViewById(R.id.set_et_phone);
        pickerView = findViewById(R.id.set_datePickerView);
        pickerView.setType(3);
        pickerView.setVisibility(GONE);
        // Text, colour and font are copied only when the cell already has content; with null
        // content the label keeps the layout's defaults.
        if (cellInfo.getContent() != null) {
            dateText.setText(cellInfo.getContent());
            dateText.setTextColor(cellInfo.getFontColor());
            String styleName = cellInfo.getFontStyle();
            if (TextUtils.isEmpty(styleName)) {
                dateText.setTypeface(Typeface.DEFAULT);
            } else {
                Typeface font = Typeface.createFromAsset(context.getAssets(), styleName);
                dateText.setTypeface(font);
            }
        }
        colorTab = rootView.findViewById(R.id.sec_tv_color);
        fontTab = rootView.findViewById(R.id.sec_tv_font);
        optionList = rootView.findViewById(R.id.sec_RecyclerView);
        panel = findViewById(R.id.sec_RelativeLayout);
        setupList();
        bindListeners();
    }

    public final void togglePicker() {
        pickerVisible = !pickerVisible;
        pickerView.setVisibility(pickerVisible ? VISIBLE : GONE);
    }
}
