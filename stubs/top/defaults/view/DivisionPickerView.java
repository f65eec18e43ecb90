/*
 * Stands in for top.defaults.view.DivisionPickerView of the PickerView library (not served): three
 * wheels (province, city, area); turning one refills the wheels below it.
 */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class DivisionPickerView extends LinearLayout {

    /**
     * Android's NumberPicker wheels stand in here for the wheels that the PickerView library draws
     * itself.
     */
    public final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends Division> divisions = Collections.emptyList();

    public DivisionPickerView(Context context) {
        this(context, null);
    }

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(level + 1));
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setDivisions(List<? extends Division> divisions) {
        this.divisions = divisions == null ? Collections.<Division>emptyList() : divisions;
        fill(0);
    }

    /**
     * The node picked on the deepest wheel that has one.
     */
    public Division getSelectedDivision() {
        Division selected = null;
        List<? extends Division> level = divisions;
        for (NumberPicker wheel : wheels) {
            if (level == null || level.isEmpty()) {
                break;
            }
            selected = level.get(Math.min(wheel.getValue(), level.size() - 1));
            level = selected.getChildren();
        }
        return selected;
    }

    /** Refills the wheel of the given level and the ones below it from the wheels above. */
    private void fill(int from) {
        for (int i = from; i < wheels.length; i++) {
            List<? extends Division> items = itemsOf(i);
            String[] names = new String[Math.max(items.size(), 1)];
            names[0] = "";
            for (int j = 0; j < items.size(); j++) {
                names[j] = items.get(j).getText();
            }
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(0);
        }
    }

    private List<? extends Division> itemsOf(int level) {
        List<? extends Division> items = divisions;
        for (int i = 0; i < level && !items.isEmpty(); i++) {
            Division picked = items.get(Math.min(wheels[i].getValue(), items.size() - 1));
            items = picked.getChildren() == null ? Collections.<Division>emptyList() : picked.getChildren();
        }
        return items;
    }
}
