/*
 * Stands in for top.defaults.view.DateTimePickerView of the PickerView library (not served):
 * a date picker (type 3) or a 24-hour time picker (the default) that reports the picked moment.
 */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import java.util.Calendar;

public class DateTimePickerView extends FrameLayout {

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private final Calendar selected = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(0);
    }

    /**
     * 3 picks year, month and day; any other type hour and minute.
     */
    public void setType(int type) {
        removeAllViews();
        // Only type 3 gives a date picker here and every other type a 24-hour time picker, built
        // from Android's own DatePicker and TimePicker rather than the library's own wheels.
        if (type == 3) {
            DatePicker picker = new DatePicker(getContext());
            picker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> {
                        selected.set(year, month, day);
                        notifyChanged();
                    });
            addView(picker);
        } else {
            TimePicker picker = new TimePicker(getContext());
            picker.setIs24HourView(true);
            picker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            picker.setMinute(selected.get(Calendar.MINUTE));
            picker.setOnTimeChangedListener((view, hour, minute) -> {
                selected.set(Calendar.HOUR_OF_DAY, hour);
                selected.set(Calendar.MINUTE, minute);
                notifyChanged();
            });
            addView(picker);
        }
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onSelectedDateChanged((Calendar) selected.clone());
        }
    }
}
