// Stands in for TimePickerView of Android-PickerView (not served): a dialog with the platform's
// date spinner (when year/month/day are asked for) and time spinner (when hours/minutes are),
// starting at now. Submit hands the picked moment to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    public final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        Context context = new ContextThemeWrapper(options.context, android.R.style.Theme_Holo_Light_Dialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        if (options.type[0] || options.type[1] || options.type[2]) {
            content.addView(datePicker);
        }
        if (options.type[3] || options.type[4]) {
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(content)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Seconds are always 0 here, even when type[5] asks for them; the library's
                    // picker shows a seconds wheel then and reports the second chosen.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    options.listener.onTimeSelect(picked.getTime(), content);
                })
                .create();
        dialog.show();
        Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        cancel.setTextColor(options.cancelColor);
        Button submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        submit.setTextColor(options.submitColor);
    }
}
