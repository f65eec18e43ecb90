/*
 * Drives the recorder demo with real touch input: the HoldToRecord helpers press a recording
 * widget, advance the main looper's clock and release it, with the Clips rule in place. The first
 * test reaches ExampleActivity through MainActivity's start button, records one clip, and follows
 * it into the RecordDao database, the list and the player. The other tests cover cancelling by
 * sliding out on both widget kinds, a recording stopped by the duration limit, and a hold that
 * starts while the previous, too-short release still has a stop pending.
 */
package com.custom.record.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.HoldToRecord.record;
import static testing.HoldToRecord.touch;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.custom.record.MainActivity;
import com.custom.record.manager.RecordLinearlayout;
import com.custom.record.manager.RecordLinearlayoutEx;
import com.yunzhuoyxgs.pet.R;

import lib.media.audio.player.AudioPlayer;
import lib.recorder.core.adapter.Record;
import lib.recorder.core.db.RecordDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import testing.Await;
import testing.Clips;

/** The recorder demo: a held recording is saved to test.db and listed; a tap plays it and marks it played. */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Rule
    public final ExternalResource clips = Clips.rule();

    @Test
    public void savesAHeldRecordingListsItAndPlaysItOnTap() {
        // The permission is granted before any activity starts, because Robolectric otherwise
        // reports it as denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.startButton.performClick();
        // The intent the start button fired is handed to the demo activity, so the demo starts
        // exactly as MainActivity launches it.
        Intent started = shadowOf(start).getNextStartedActivity();
        ExampleActivity demo = Robolectric.buildActivity(ExampleActivity.class, started).setup().visible().get();
        assertEquals(0, demo.listView.getCount());

        RecordLinearlayout recorder = demo.recordLayout;
        // Keeps holding until voiceTime passes 1.2, so the saved duration is at least 1, as
        // asserted below.
        record(recorder, () -> recorder.voiceTime > 1.2f);

        // A fresh RecordDao reads from the database, so this checks what was written rather than
        // the list's in-memory data.
        Record saved = new RecordDao(demo).queryAll().get(0);
        assertEquals(1, demo.listView.getCount());
        assertTrue(saved.getDuration() >= 1);
        // Row 0 is bound straight from the adapter instead of the ListView's children, so it
        // reflects the current data.
        View row = demo.listView.getAdapter().getView(0, null, demo.listView);
        // A visible iea_iv_red marks the new recording as not yet played.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iea_iv_red).getVisibility());

        row.findViewById(R.id.iea_iv_voiceLine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(saved.getFilePath()), shadowOf(AudioPlayer.mediaPlayer).getDataSource());
        // A second query shows that the played flag was written to the database, not only shown in
        // the row.
        assertTrue(new RecordDao(demo).queryAll().get(0).isPlayed());
    }

    /**
     * Builds the demo directly, without MainActivity's intent; the tests below need only the two
     * recording widgets and the list.
     */
    private static ExampleActivity demo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(ExampleActivity.class).setup().visible().get();
    }

    /**
     * Presses the widget without releasing it, then advances the clock by millis, running any
     * delayed callbacks that fall due in that window.
     */
    private static void hold(View widget, int millis) {
        touch(widget, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void slidingOutShowsTheCancelHintUntilLetGo() {
        ExampleActivity demo = demo();
        // The same press, slide and release sequence runs on both widget classes.
        for (View widget : new View[]{demo.recordLayout, demo.recordLayoutEx}) {
            hold(widget, 600);
            long now = SystemClock.uptimeMillis();
            // A move to x = −50, left of the widget's bounds, is what brings up the cancel hint.
            widget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, -50, 10, 0));
            assertEquals(View.VISIBLE, widget.findViewById(R.id.record_rl_bg2).getVisibility());
            touch(widget, MotionEvent.ACTION_UP);
            // After release the cancel hint hides again and the normal label comes back.
            assertEquals(View.GONE, widget.findViewById(R.id.record_rl_bg2).getVisibility());
            assertEquals(View.VISIBLE, widget.findViewById(R.id.record_tv_txt).getVisibility());
        }
        // Neither cancelled hold saved a record.
        assertEquals(0, demo.listView.getCount());
    }

    @Test
    public void aRecordingThatReachesTheLimitIsSaved() {
        ExampleActivity demo = demo();
        // A one-unit limit is reached during the wait, so the recording is saved while the finger
        // is still down.
        demo.recordLayout.maxDuration = 1;
        hold(demo.recordLayout, 600);
        Await.until("the limit", () -> demo.listView.getCount() == 1);
        // The release that comes after the limit must not add a second record, which the database
        // count confirms.
        touch(demo.recordLayout, MotionEvent.ACTION_UP);
        assertEquals(1, new RecordDao(demo).queryAll().size());
    }

    @Test
    public void aHoldRightAfterATooShortOneIsSaved() {
        ExampleActivity demo = demo();
        RecordLinearlayout layout = demo.recordLayout;
        RecordLinearlayoutEx layoutEx = demo.recordLayoutEx;
        tooShortThenHeld(layout, () -> layout.voiceTime > 1.2f);
        tooShortThenHeld(layoutEx, () -> layoutEx.recordTime > 1.2f);
        // One record per widget shows that the pending stop from the short release neither cut off
        // nor discarded the next hold's recording.
        assertEquals(2, demo.listView.getCount());
    }

    /** The too-short release's delayed stop falls due 1.3 s later, while the next hold records. */
    private static void tooShortThenHeld(View widget, BooleanSupplier longEnough) {
        hold(widget, 600);
        touch(widget, MotionEvent.ACTION_UP);
        // The short release happens 600 ms after the press, so its stop falls due at 600 + 1300 =
        // 1900 ms; the clock stands at 1350 ms here. The next hold therefore begins while that
        // stop is pending, and the stop falls due about 550 ms into it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        record(widget, longEnough);
    }
}
