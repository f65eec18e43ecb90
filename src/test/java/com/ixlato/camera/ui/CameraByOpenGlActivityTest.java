/*
 * Starts CameraByOpenGlActivity with a watermark extra naming an SVG template from CameraFiles,
 * then checks each control. The shutter saves a JPEG and passes its path to WaterMarkerActivity
 * under the "0x01" extra. The tests also cover the filter list, the album picker, the flash
 * button's icon and the two sound buttons that play raw clips through AudioPlayer. The template is
 * a 200x200 red picture, so a red centre in the saved shot shows the watermark was drawn onto it.
 */
package com.ixlato.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlato.camera.ui.waterMarker.WaterMarkerActivity;
import com.yunzhuoyxgs.pet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.common.LoginStore;
import app.imageutil.StoragePaths;
import lib.media.audio.player.AudioPlayer;
import testing.Clips;
import testing.Gallery;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraByOpenGlActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public final ExternalResource clips = Clips.rule();

    /**
     * Builds the screen with the template path as the "watermark" extra and drains work queued
     * during setup before returning it.
     */
    public CameraByOpenGlActivity start(File watermark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraByOpenGlActivity.class);
        intent.putExtra("watermark", watermark.getAbsolutePath());
        CameraByOpenGlActivity activity = Robolectric.buildActivity(CameraByOpenGlActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public Intent shoot(CameraByOpenGlActivity activity) {
        activity.findViewById(R.id.ac_iv_take_picture).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shotWithWatermarkIsSavedAsJpegWithTheWatermarkDrawnOn() throws Exception {
        // Stored before the activity is built, so the setting is already in place when the screen
        // starts; the saved file's parent is then the photo dir.
        LoginStore.putPrefValue(RuntimeEnvironment.getApplication(), "auto_save", true);
        CameraByOpenGlActivity activity = start(CameraFiles.redSquareTemplate(folder.getRoot()));

        Intent next = shoot(activity);

        assertEquals(WaterMarkerActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("0x01"));
        assertEquals(StoragePaths.getPhotoDir(activity), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // the 3:4 window the ratio list starts on: screen width wide
        assertEquals(activity.editorView.getWidth(), jpeg.getWidth());
        // A strongly red centre (red above 200, green and blue below 60) shows the watermark
        // covers the middle. Thresholds are used instead of exact values because of JPEG
        // compression.
        int centre = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60);
        // The corner at (5, 5) is outside the red mark; blue above red there shows that the camera
        // frame, not the watermark, fills it.
        int corner = jpeg.getPixel(5, 5);
        assertTrue(Color.blue(corner) > Color.red(corner));
    }

    @Test
    public void chosenFilterIsAppliedToTheShot() throws Exception {
        CameraByOpenGlActivity activity = start(CameraFiles.redSquareTemplate(folder.getRoot()));
        activity.findViewById(R.id.ac_iv_filter).performClick();
        // Drains the looper so that the filter list appears and binds before its row 1 is looked
        // up.
        ShadowLooper.idleMainLooper();
        RecyclerView filters = activity.findViewById(R.id.aco_rv_filter);
        // 黑白
        filters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icf_iv_image).performClick();

        Intent next = shoot(activity);

        Bitmap jpeg = BitmapFactory.decodeFile(next.getStringExtra("0x01"));
        int sky = jpeg.getPixel(5, 5);
        // Red, green and blue within 3 of each other make the corner pixel grey, so the filter at
        // position 1 removed the colour; the tolerance absorbs JPEG rounding.
        assertEquals(Color.red(sky), Color.blue(sky), 3);
        assertEquals(Color.green(sky), Color.blue(sky), 3);
    }

    @Test
    public void albumPhotoGoesToTheWatermarkEditor() throws Exception {
        // A 300x400 green JPEG is placed in the gallery before the screen starts, so the album
        // picker can offer it.
        File green = CameraFiles.photo(folder.getRoot(), 300, 400, Color.GREEN);
        Gallery.show(green);
        CameraByOpenGlActivity activity = start(CameraFiles.redSquareTemplate(folder.getRoot()));

        activity.findViewById(R.id.ac_iv_album).performClick();
        ShadowLooper.idleMainLooper();
        Gallery.pick(activity, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaterMarkerActivity.class.getName(), next.getComponent().getClassName());
        // The picked photo's own path is passed on as is, with no copy made first.
        assertEquals(green.getAbsolutePath(), next.getStringExtra("0x01"));
    }

    @Test
    public void flashButtonShowsWhetherTheFlashIsOn() throws Exception {
        CameraByOpenGlActivity activity = start(CameraFiles.redSquareTemplate(folder.getRoot()));

        activity.settingsButton.performClick();
        // Index 1 of getCompoundDrawablesRelative is the top drawable, in the order start, top,
        // end, bottom. Each click flips the icon between flash on and flash off.
        assertEquals(R.mipmap.icon_shanguangdeng, shadowOf(activity.settingsButton.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
        activity.settingsButton.performClick();
        assertEquals(R.mipmap.icon_guanbishanguangdeng, shadowOf(activity.settingsButton.getCompoundDrawablesRelative()[1]).getCreatedFromResId());
    }

    @Test
    public void soundButtonsPlayTheirClips() throws Exception {
        CameraByOpenGlActivity activity = start(CameraFiles.redSquareTemplate(folder.getRoot()));

        activity.findViewById(R.id.play_mouse_sound).performClick();

        // Playback has already started when the click returns, without draining the looper.
        assertTrue(AudioPlayer.mediaPlayer.isPlaying());
        assertEquals(R.raw.mouse, shadowOf(AudioPlayer.mediaPlayer).getSourceResId());
        activity.findViewById(R.id.play_whistle_sound).performClick();
        // The second button replaces the player's source with the whistle clip.
        assertEquals(R.raw.whistle, shadowOf(AudioPlayer.mediaPlayer).getSourceResId());
    }
}
