/*
 * Runs an update from start to finish. checkUpdate is called on a plain screen, updateNow starts
 * DownloadActivity, and that activity downloads the APK, checks its MD5 and starts the installer.
 * The StandIn rule answers the requests. setUp grants the storage and phone-state permissions and
 * empties FileProvider's cache of resolved roots before each test. The second test changes only
 * the expected MD5, so the same download must not reach the installer.
 */
package apache.rio.kluas_update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;

import app.install.ApkUtils;
import app.update.UpdateManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.BaikeRoutes;
import testing.Await;
import testing.StandIn;

/** An update found by checkUpdate is downloaded by DownloadActivity, checked and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // FileProvider keeps the roots it resolved in a static map: an earlier test's temp dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is used to open it, and get(null) reads
        // it without an instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Checks for an update from a screen and answers "update now", as the main screen's dialog does. */
    private Intent updateNowIntent() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // results receives each value the manager reports. The first value must be true, meaning
        // an update was found.
        UpdateManager manager = new UpdateManager(screen, false, results::add);
        manager.checkUpdate();
        // The check answers asynchronously, so the test polls until a result arrives.
        Await.until("update check", () -> !results.isEmpty());
        assertTrue(results.get(0));
        manager.updateNow();
        // The intent recorded on the screen carries the extras DownloadActivity is started with.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void downloadsTheNewVersionChecksItAndStartsTheInstaller() {
        Intent download = updateNowIntent();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, download).setup().get();
        // The download runs in the background, so the test waits until the activity has started
        // some activity.
        Await.until("installer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // Looks for the APK in the external cache dir, or in the internal cache when there is no
        // external one.
        File apk = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "pet-2.0.apk");
        // The saved file must hash to the MD5 of the APK that the BaikeRoutes route serves.
        assertTrue(ApkUtils.checkMd5(apk, BaikeRoutes.md5(BaikeRoutes.APK)));
        assertEquals("下载完成!", activity.tvProgress.getText().toString());
    }

    @Test
    public void aFileWithAnotherMd5IsNotInstalled() {
        Intent download = updateNowIntent();
        // Replacing the md5 extra makes the real file fail the check, and the activity must then
        // finish without starting anything.
        download.putExtra("md5", "0123456789abcdef0123456789abcdef");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, download).setup().get();
        Await.until("finish", activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
