/*
 * Tests the user-agreement gate on the splash screen. On a first start the agreement dialog shows
 * and nothing else starts. Accepting it starts the main activity, finishes the splash and records
 * the acceptance, so a second start goes straight through. Rejecting it finishes the splash
 * without starting anything and leaves the agreement unaccepted.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.thl.thl_advertlibrary.utils.UserAgreementHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The main looper is idled after setup so the dialog or the forward start posted during
     * creation has happened before the test looks.
     */
    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private static void click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void acceptingTheAgreementGoesToMainAndIsRemembered() {
        SplashActivity splash = startSplash();
        // Nothing may start while the dialog is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // android.R.id.button1 is the positive button of a platform-style alert dialog, and
        // button2 is the negative one.
        click(dialog, android.R.id.button1);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UserAgreementHelper.isAcceptedUserAgreement(splash));

        // the second start skips the dialog
        ShadowDialog.reset();
        // ShadowDialog.reset() cleared the record of the first dialog, so a null latest dialog
        // proves that no dialog was shown on this second start.
        SplashActivity again = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectingTheAgreementCloses() {
        SplashActivity splash = startSplash();
        // Rejection is checked by the absence of any started activity and by the agreement flag
        // staying false.
        click(ShadowDialog.getLatestDialog(), android.R.id.button2);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(UserAgreementHelper.isAcceptedUserAgreement(splash));
    }
}
