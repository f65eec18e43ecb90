/*
 * Runs the bath log, where records are added and edited in a dialog on the list screen rather than
 * in a second activity. fill writes both inputs of whichever dialog Dialogs.shown returns and
 * presses its yes button. That lets it serve the add dialog opened by emptyAdd or asIvRight as
 * well as the edit dialog a row tap opens.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.db.DatabaseManager;

import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Dialogs;
import testing.Screens;
import testing.Toasts;

/** Bath log: add two records in the dialog, list them, edit one, long-press delete one. */
@RunWith(RobolectricTestRunner.class)
public class AddXizaoActivityTest {

    DatabaseManager db;

    @Before
    public void setUp() {
        db = Screens.freshDatabase();
    }

    /**
     * input_tip takes the title and input_ss the content.
     */
    private void fill(AddXizaoActivity log, String title, String content) {
        View dialog = Dialogs.shown(log).getView();
        ((EditText) dialog.findViewById(R.id.input_tip)).setText(title);
        ((EditText) dialog.findViewById(R.id.input_ss)).setText(content);
        Screens.click(dialog, R.id.dialog_yes);
    }

    @Test
    public void addListEditAndDeleteBaths() {
        AddXizaoActivity log = Robolectric.buildActivity(AddXizaoActivity.class).setup().get();
        assertEquals(View.VISIBLE, log.emptyView.getVisibility());

        Screens.tap(log.emptyAdd);
        // An empty title is refused with a toast and nothing is stored; the next fill call works
        // on the dialog Dialogs.shown then returns.
        fill(log, "", "shampoo");
        assertEquals("请添加标题", Toasts.latestText());
        assertTrue(db.loadXizaos().isEmpty());
        fill(log, "first bath", "shampoo");
        Screens.tap(log.asIvRight);
        fill(log, "second bath", "only water");

        assertEquals(2, db.loadXizaos().size());
        assertEquals(2, log.xizaoAdapter.getItemCount());
        View row = Screens.row(log.xizaoRecyclerView, 0);
        // The later record, "second bath", heads the list at row 0.
        assertEquals("second bath", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());

        Screens.tap(row);
        // Tapping a row opens the dialog filled with that record's content, and saving it updates
        // the record while the count stays at 2.
        assertEquals("only water", ((EditText) Dialogs.shown(log).getView().findViewById(R.id.input_ss)).getText().toString());
        fill(log, "second bath", "water and soap");
        assertEquals("water and soap", db.loadXizaos().get(0).getSubTitle());
        assertEquals(2, db.loadXizaos().size());

        // A long press, not a tap, brings up the delete confirmation. Row 1 is the first bath, so
        // "second bath" is the one left.
        Screens.row(log.xizaoRecyclerView, 1).performLongClick();
        Screens.click(Dialogs.shown(log).getView(), R.id.dialog_negative);
        assertEquals(1, db.loadXizaos().size());
        assertEquals("second bath", db.loadXizaos().get(0).getTitle());
        assertEquals(1, log.xizaoAdapter.getItemCount());
    }
}
