/*
 * Runs the crop screen under Robolectric on a generated 800x600 green photo and checks the bitmap
 * it hands on to WaterMarkerActivity. The crop helper starts the activity with the photo path
 * under PhotoScaleActivity.imagePathKey and clicks the given buttons in order. It then presses the
 * title bar's right text and drains the main looper, and decodes the file named by the next
 * started intent's "0x01" extra. The tests read only the width and height of that result.
 */
package com.ixlato.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ixlato.camera.ui.waterMarker.WaterMarkerActivity;
import com.yunzhuoyxgs.pet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The crop screen on an 800x600 photo, as the camera (v2) opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScaleActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Buttons are clicked in the order passed, so a rotate listed before a ratio is applied first
     * and the ratio then works on the rotated photo.
     */
    public Bitmap crop(int... buttons) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoScaleActivity.class)
                .putExtra(PhotoScaleActivity.imagePathKey, CameraFiles.photo(folder.getRoot(), 800, 600, Color.GREEN).getAbsolutePath());
        PhotoScaleActivity activity = Robolectric.buildActivity(PhotoScaleActivity.class, intent).setup().get();
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        ((tino.library.customeview.CustomTitleBar) activity.findViewById(R.id.fds_ctb_title)).rightText.performClick();
        // The confirm step posts work to the main looper; without idling it, no next activity
        // would be recorded yet when the intent is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaterMarkerActivity.class.getName(), next.getComponent().getClassName());
        return BitmapFactory.decodeFile(next.getStringExtra("0x01"));
    }

    @Test
    public void cropOfTheChosenRatioGoesToTheWatermarkEditor() throws Exception {
        Bitmap cropped = crop(R.id.edit_scale_3);

        // 800 by 450 is a 16:9 box, the widest of that shape that fits the 800x600 photo, so the
        // whole width is kept.
        assertEquals(800, cropped.getWidth());
        assertEquals(450, cropped.getHeight());
    }

    @Test
    public void rotatedPhotoIsCroppedUpright() throws Exception {
        // After the rotate the photo stands 600x800, so the square is 600 on a side and the free
        // crop keeps the whole upright 600x800 picture.
        Bitmap square = crop(R.id.edit_rotate, R.id.edit_scale_1);
        assertEquals(600, square.getWidth());
        assertEquals(600, square.getHeight());

        Bitmap free = crop(R.id.edit_rotate, R.id.edit_zoom);
        assertEquals(600, free.getWidth());
        assertEquals(800, free.getHeight());
    }
}
