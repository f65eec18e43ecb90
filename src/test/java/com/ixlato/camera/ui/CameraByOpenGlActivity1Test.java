/*
 * Shoots twice on CameraByOpenGlActivity1. The first shot, with default settings, goes to
 * PhotoScaleActivity with the image path as an extra. The settings panel is then opened and
 * auto-save and flash are switched on, with auto-save also stored as the auto_save preference. The
 * second shot goes to PhotoShareActivity with a saved file outside the cache dir. Native graphics
 * mode lets the capture produce real image data.
 */
package com.ixlato.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixlato.camera.core.CoreData;
import com.yunzhuoyxgs.pet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.common.LoginStore;

/** The second camera screen: its settings panel decides where a shot goes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraByOpenGlActivity1Test {

    /**
     * Clicks the shutter and drains the main looper so that queued capture work finishes, then
     * returns the intent the screen started, or null if it started none.
     */
    public Intent shoot(CameraByOpenGlActivity1 camera) {
        camera.findViewById(R.id.ac_iv_take_picture).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(camera).getNextStartedActivity();
    }

    @Test
    public void autoSaveFromTheSettingsPanelSavesTheShotAndOpensSharing() {
        CameraByOpenGlActivity1 camera = Robolectric.buildActivity(CameraByOpenGlActivity1.class).setup().get();
        // Drains the work queued during setup before the first shot is taken.
        ShadowLooper.idleMainLooper();

        Intent crop = shoot(camera);
        assertEquals(PhotoScaleActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(new File(crop.getStringExtra(PhotoScaleActivity.imagePathKey)).exists());

        camera.findViewById(R.id.ac_iv_settings).performClick();
        assertEquals(View.VISIBLE, camera.settingsLayout.getVisibility());
        // A click on the whole settings row toggles its switch; the next two checks show that the
        // switch and the stored preference agree.
        camera.findViewById(R.id.ll_settings_save).performClick();
        assertTrue(camera.saveSelfSwitch.isChecked());
        assertTrue((Boolean) LoginStore.getPrefValue(camera, "auto_save", false));
        camera.findViewById(R.id.ll_settings_flash).performClick();
        assertTrue(camera.flashSwitch.isChecked());

        Intent share = shoot(camera);
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra(CoreData.IMG_PATH));
        assertTrue(saved.exists());
        // With auto-save on, the shared photo's folder is not the app's cache dir.
        assertFalse(saved.getParentFile().equals(RuntimeEnvironment.getApplication().getCacheDir()));
    }
}
