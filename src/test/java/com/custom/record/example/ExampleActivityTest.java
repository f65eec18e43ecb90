package com.custom.record.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.HoldToRecord.record;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.custom.record.MainActivity;
import com.custom.record.manager.RecordLinearlayout;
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

import testing.Clips;

/** The recorder demo: a held recording is saved to test.db and listed; a tap plays it and marks it played. */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Rule
    public final ExternalResource clips = Clips.rule();

    @Test
    public void savesAHeldRecordingListsItAndPlaysItOnTap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.startButton.performClick();
        Intent started = shadowOf(start).getNextStartedActivity();
        ExampleActivity demo = Robolectric.buildActivity(ExampleActivity.class, started).setup().visible().get();
        assertEquals(0, demo.listView.getCount());

        RecordLinearlayout recorder = demo.recordLayout;
        record(recorder, () -> recorder.voiceTime > 1.2f);

        Record saved = new RecordDao(demo).queryAll().get(0);
        assertEquals(1, demo.listView.getCount());
        assertTrue(saved.getDuration() >= 1);
        View row = demo.listView.getAdapter().getView(0, null, demo.listView);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iea_iv_red).getVisibility());

        row.findViewById(R.id.iea_iv_voiceLine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(saved.getFilePath()), shadowOf(AudioPlayer.mediaPlayer).getDataSource());
        assertTrue(new RecordDao(demo).queryAll().get(0).isPlayed());
    }
}
