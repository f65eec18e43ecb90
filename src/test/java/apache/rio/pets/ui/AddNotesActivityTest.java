/*
 * Drives the notes list and EditNoteActivity through the same database. The list starts the editor
 * by intent, the test builds the editor from that intent, and the list is checked after each save.
 * The later note, "bath", sits at row 0 and at loadQiandaos().get(0), and the positions below rely
 * on that. The single delete is checked at once, while the batch delete, confirmed in a dialog, is
 * waited for.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import apache.rio.pets.model.entity.QiandaoModel;

import app.db.DatabaseManager;

import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.Dialogs;
import testing.Await;
import testing.Screens;
import testing.Toasts;

/** Notes: write two through the add button, list them, edit one, delete one alone and the rest in a batch. */
@RunWith(RobolectricTestRunner.class)
public class AddNotesActivityTest {

    DatabaseManager db;

    @Before
    public void setUp() {
        db = Screens.freshDatabase();
    }

    /** Runs the editor the list screen started (or the one for the given intent) and saves. */
    private EditNoteActivity write(Intent intent, String title, String content) {
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class, intent).setup().get();
        editor.asEtTitle.setText(title);
        editor.asEtSubtitle.setText(content);
        // The editor is returned so that a refused save can be corrected and saved again on the
        // same instance.
        Screens.tap(editor.asBtnLogot);
        return editor;
    }

    @Test
    public void writeListEditAndDeleteNotes() {
        AddNotesActivity list = Robolectric.buildActivity(AddNotesActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());

        Screens.tap(list.emptyAdd);
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(EditNoteActivity.class.getName(), first.getComponent().getClassName());
        // An empty title is refused with a toast and nothing is stored. The same editor is then
        // given a title and saved again.
        EditNoteActivity blank = write(first, "", "content");
        assertEquals("标题为空，请输入标题", Toasts.latestText());
        assertTrue(db.loadQiandaos().isEmpty());
        blank.asEtTitle.setText("walk");
        Screens.tap(blank.asBtnLogot);
        // With one note listed, the add button is still shown, so it is used again to start the
        // second editor.
        assertTrue("the add button shows beside a note", list.emptyAdd.isShown());
        Screens.tap(list.emptyAdd);
        write(shadowOf(list).getNextStartedActivity(), "bath", "warm water");

        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, list.emptyView.getVisibility());
        View row = Screens.row(list.qiandaoRecyclerView, 0);
        assertEquals("bath", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());

        Screens.tap(row);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The edit intent carries the row's note id as the long extra "note_id"; if the extra were
        // missing, the 0 default would fail this comparison.
        assertEquals(db.loadQiandaos().get(0).getId().longValue(), edit.getLongExtra("note_id", 0));
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class, edit).setup().get();
        assertEquals("warm water", editor.asEtSubtitle.getText().toString());
        editor.asEtSubtitle.setText("cold water");
        Screens.tap(editor.asBtnLogot);
        assertEquals("cold water", db.loadQiandaos().get(0).getSubTitle());
        // The count stays at 2, so saving an existing note updates it rather than inserting a new
        // one.
        assertEquals(2, db.loadQiandaos().size());

        // The delete icon asks first, and dialog_negative is the button that confirms the deletion
        // here.
        Screens.tap(Screens.row(list.qiandaoRecyclerView, 0).findViewById(R.id.iv_delete));
        Screens.click(Dialogs.shown(list).getView(), R.id.dialog_negative);
        assertEquals(1, db.loadQiandaos().size());
        assertEquals("walk", db.loadQiandaos().get(0).getTitle());
        assertEquals(1, list.adapter.getItemCount());

        // asIvRight switches to selection mode, where its text becomes "完成" and a row tap checks
        // that row's checkbox.
        Screens.tap(list.asIvRight);
        assertEquals("完成", list.asIvRight.getText().toString());
        View left = Screens.row(list.qiandaoRecyclerView, 0);
        Screens.tap(left);
        assertTrue(((CheckBox) left.findViewById(R.id.checkbox)).isChecked());
        // A second tap on asIvRight, with a row checked, opens the confirm dialog, and btn_confirm
        // starts the batch delete.
        Screens.tap(list.asIvRight);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The batch result is polled until both the table is empty and the empty view is visible
        // again.
        Await.until("batch delete", () -> db.loadQiandaos().isEmpty() && list.emptyView.getVisibility() == View.VISIBLE);
    }
}
