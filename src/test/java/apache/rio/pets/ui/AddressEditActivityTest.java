/*
 * Checks the area row of the address editor. A click opens a dialog holding a DivisionPickerView;
 * cancel leaves the row text empty, and done writes the picked names into the row and the picked
 * area's id into countryId.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import top.defaults.view.DivisionPickerView;

/** The area row opens the division picker over assets/area.json; Done sets the picked province, city and area. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    @Test
    public void donePutsThePickedAreaInTheRowAndCancelLeavesItEmpty() {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        TextView area = edit.findViewById(R.id.tv_area);

        area.performClick();
        // The main looper is idled before getLatestDialog is read, so that the tasks posted by the
        // click have run.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals("", area.getText().toString());

        area.performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DivisionPickerView) picker.findViewById(R.id.divisionPicker)).wheels[2].setValue(1);
        picker.findViewById(R.id.done).performClick();

        assertEquals("北京市北京市西城区", area.getText().toString());
        assertEquals(110102, edit.countryId);
    }
}
