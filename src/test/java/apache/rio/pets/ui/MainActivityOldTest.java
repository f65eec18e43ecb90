/*
 * Drives the older main activity through its tab bar, update offer and back handling. Each test
 * builds a fresh activity with start(), which also runs the main looper's pending work. The tab
 * test checks that each of the four pages comes up and that the centre slot launches the camera
 * once permissions are granted. The update test accepts the user agreement first, then waits for
 * the offer dialog and follows its download button. The back test checks that only the second
 * consecutive back press finishes the activity.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import apache.rio.kluas_update.ui.DownloadActivity;
import apache.rio.pets.ui.fragment.BaikeListFragment;
import apache.rio.pets.ui.fragment.FirstFragment;

import app.common.LoginStore;
import app.mine.MineFragment2;
import app.mine.PetVoiceFragment;

import com.ixlato.camera.ui.CameraByOpenGlActivity;
import com.next.easynavigation.view.EasyNavigationBar;
import com.thl.thl_advertlibrary.utils.UserAgreementHelper;
import com.umeng.commonsdk.UMConfigure;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.MessageDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import testing.Await;
import testing.Clips;
import testing.Dialogs;
import testing.StandIn;
import testing.Toasts;

/** The older main screen: four tabs around a camera button, the update offer, double back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {

    @Rule
    public final StandIn standIn = new StandIn();
    @Rule
    public final ExternalResource clips = Clips.rule();

    /**
     * Builds, sets up and shows the activity, then idles the main looper so work posted during
     * creation has run before a test looks at the tabs or dialogs.
     */
    private static MainActivity_old start() {
        MainActivity_old main = Robolectric.buildActivity(MainActivity_old.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void fourTabsShowTheirPagesAndTheCentreButtonOpensTheCamera() {
        MainActivity_old main = start();
        EasyNavigationBar bar = main.mEasyNavigationBar;
        // The bar's tabs and the activity's fragment list are expected to match index for index,
        // so tab i must show main.fragments.get(i).
        assertEquals(4, bar.tabs.size());
        Class<?>[] pages = {FirstFragment.class, BaikeListFragment.class, PetVoiceFragment.class, MineFragment2.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(pages[i], main.fragments.get(i).getClass());
        }
        // The pager starts on page 0, so clicking from the last tab down makes every click move to
        // a different page and ends back on the first. The looper is idled after each click so the
        // page switch and fragment resume have run before the asserts.
        for (int i = 3; i >= 0; i--) {
            bar.tabs.get(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = main.fragments.get(i);
            assertEquals(i, bar.viewPager.getCurrentItem());
            assertTrue(page.getClass().getSimpleName(), page.isResumed() && page.getView().isShown());
        }

        // Granting the camera and storage permissions first lets the centre button start the
        // camera screen. Child 2 of the navigation layout is the slot between tabs 1 and 2
        // (indices 0, 1, 2, 3, 4), and its first child is the clickable button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) bar.getNavigationLayout().getChildAt(2)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraByOpenGlActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionIsOfferedAndUpdateStartsTheDownload() {
        // The agreement is accepted before the activity starts; the UMConfigure.isInit check below
        // expects the analytics setup to have run during start-up.
        UserAgreementHelper.acceptUserAgreement(RuntimeEnvironment.getApplication());
        MainActivity_old main = start();
        assertTrue(UMConfigure.isInit);

        // dialog() idles the looper on every poll, so delayed work that shows the offer gets a
        // chance to run while waiting.
        Await.until("the update offer", () -> dialog(main) != null);
        MessageDialog offer = dialog(main);
        assertTrue(offer.getDialog().isShowing());
        // In this offer dialog, the view with id dialog_negative is the one that opens the
        // download screen.
        offer.getDialog().findViewById(R.id.dialog_negative).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The customer-service request goes through the encrypting client, whose key is withheld:
        // it ends in its error path (logged) and nothing is stored.
        Await.until("the customer-service request to fail", () -> !ShadowLog.getLogsForTag("BaseObserver").isEmpty());
        // Checked only after the failure has been logged, so the null shows that no customer_info
        // preference was written.
        assertNull(LoginStore.getPrefValue(main, "customer_info", null));
    }

    @Test
    public void backTwiceToExit() {
        MainActivity_old main = start();
        // The first press only shows the hint toast; a second press right after it finishes the
        // activity.
        main.onBackPressed();
        assertEquals("再点一次退出", Toasts.latestText());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static MessageDialog dialog(MainActivity_old main) {
        // Advances the main looper by 10 ms before looking, so posted and slightly delayed dialog
        // work runs. It returns null while no dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return Dialogs.shown(main);
    }
}
