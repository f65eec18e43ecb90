/*
 * Runs memos from end to end. The list screen starts EditMemoActivity, and each editor built from
 * the started intent saves to the same database. A reminder time set in the picker dialog
 * schedules an alarm, read back through the shadow AlarmManager. That alarm's PendingIntent is
 * later fired, and the alarm landing page is built from the intent it starts. Order matters: the
 * alarm captured after saving is the one fired later, and the later memo "vet" sits both at row 0
 * and at loadMemos().get(0).
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;


import apache.rio.pets.model.entity.MemoModel;

import app.db.DatabaseManager;

import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import testing.Dialogs;
import testing.Screens;
import testing.Toasts;

/** Memos: write two (one with a reminder at a picked time), edit one, delete one; the reminder fires the alarm screen. */
@RunWith(RobolectricTestRunner.class)
public class AddMemosActivityTest {

    DatabaseManager db;
    /**
     * Shadow of the application's AlarmManager. It reads back the alarm a saved reminder schedules
     * and shows that no alarm is left after the reminder memo is deleted.
     */
    ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        db = Screens.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Builds an editor from a started intent, so each editor runs with whatever extras the list
     * screen put in that intent.
     */
    private EditMemoActivity editor(Intent intent) {
        return Robolectric.buildActivity(EditMemoActivity.class, intent).setup().get();
    }

    @Test
    public void writeListEditDeleteAndRemind() throws Exception {
        AddMemosActivity list = Robolectric.buildActivity(AddMemosActivity.class).setup().get();
        Screens.tap(list.asIvRight);
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(EditMemoActivity.class.getName(), add.getComponent().getClassName());

        EditMemoActivity first = editor(add);
        first.asEtSubtitle.setText("buy food");
        // Saving with content but no title is refused with the empty-title toast and stores
        // nothing, which is why the count below is 2 and not 3.
        Screens.tap(first.asBtnLogot);
        assertEquals("标题为空，请输入标题", Toasts.latestText());
        first.asEtTitle.setText("shop");
        Screens.tap(first.asBtnLogot);

        // The add intent is reused, and building a second editor from it creates a second memo, as
        // the count of 2 below shows.
        EditMemoActivity second = editor(add);
        second.asEtTitle.setText("vet");
        second.asEtSubtitle.setText("shots at ten");
        Screens.tap(second.tvTime);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's view is a LinearLayout whose child 0 is the DatePicker and child 1 the
        // TimePicker. The test sets 6 May 2030 at 10:30 on them directly.
        LinearLayout pickers = (LinearLayout) shadowOf(picker).getView();
        ((DatePicker) pickers.getChildAt(0)).updateDate(2030, Calendar.MAY, 6);
        ((TimePicker) pickers.getChildAt(1)).setCurrentHour(10);
        ((TimePicker) pickers.getChildAt(1)).setCurrentMinute(30);
        Screens.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Runs the tasks queued on the main looper, so the time text is read only after the
        // dialog's button handling has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-05-06 10:30", second.tvTime.getText().toString());
        // memoNotify is tapped only for this memo; the other memo keeps isWarn false, as the last
        // assertion shows.
        Screens.tap(second.memoNotify);
        Screens.tap(second.asBtnLogot);

        assertEquals(2, list.adapter.getItemCount());
        MemoModel vet = db.loadMemos().get(0);
        assertTrue(vet.getIsWarn());
        // Expected time is 2030-05-06 10:30:00.000 in the default time zone, so the stored time is
        // the picked minute with seconds and milliseconds zeroed.
        Calendar at = Calendar.getInstance();
        at.set(2030, Calendar.MAY, 6, 10, 30, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), vet.getTime());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(vet.getTime(), alarm.triggerAtTime);

        // Row 1 is the first memo, "shop"; tapping it starts the editor with that memo's title
        // filled in.
        Screens.tap(Screens.row(list.memoRecyclerView, 1));
        EditMemoActivity edit = editor(shadowOf(list).getNextStartedActivity());
        assertEquals("shop", edit.asEtTitle.getText().toString());
        edit.asEtTitle.setText("shop twice");
        Screens.tap(edit.asBtnLogot);
        // The edit updates in place: loadMemos().get(1) is still the shop memo, now renamed, and
        // the visible row text follows it.
        assertEquals("shop twice", db.loadMemos().get(1).getTitle());
        View row = Screens.row(list.memoRecyclerView, 1);
        assertEquals("shop twice", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());

        // The alarm time comes: the scheduled broadcast opens the alarm screen with the memo.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The landing activity is started from the application, so its intent is read from the
        // application's shadow, not from the list activity's.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmLandingPageActivity.class.getName(), landing.getComponent().getClassName());
        AlarmLandingPageActivity page = Robolectric.buildActivity(AlarmLandingPageActivity.class, landing).setup().get();
        View shown = Dialogs.shown(page).getView();
        assertEquals("vet", ((TextView) shown.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("shots at ten", ((TextView) shown.findViewById(R.id.dialog_message)).getText().toString());
        // Tapping ok in the memo dialog finishes the landing page.
        Screens.click(shown, R.id.ok);
        assertTrue(page.isFinishing());

        // Row 0 is the vet memo. Its delete icon opens a dialog whose dialog_negative button
        // carries out the deletion.
        Screens.tap(Screens.row(list.memoRecyclerView, 0).findViewById(R.id.iv_delete));
        Screens.click(Dialogs.shown(list).getView(), R.id.dialog_negative);
        assertEquals(1, db.loadMemos().size());
        // With the reminder memo gone, no alarm remains scheduled.
        assertNull(alarms.getNextScheduledAlarm());
        assertFalse(db.loadMemos().get(0).getIsWarn());
    }
}
