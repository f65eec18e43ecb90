/*
 * Checks the photo share screen. It starts the screen on an empty file in the app's external
 * Pictures directory, taps the WeChat option, and checks the send intent and its content Uri. It
 * then taps the home text and expects the main activity to start.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ixlato.camera.core.CoreData;
import com.ixlato.camera.ui.PhotoShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import testing.Screens;

/** The share screen sends the saved photo to WeChat as a content Uri; home goes back to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PhotoShareTest {

    @Test
    public void sharesThePhotoAndGoesHome() throws Exception {
        // An empty file is enough here: the test only checks how the file is handed over, never
        // its contents.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "p.jpeg");
        photo.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShareActivity.class);
        intent.putExtra(CoreData.IMG_PATH, photo.getPath());
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();

        Screens.tap(share.shareWxLayout);
        // The share is a plain ACTION_SEND aimed at the com.tencent.mm package.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream extra uses the content scheme rather than a file path, so the receiving app
        // reads the photo through a provider Uri.
        assertEquals("content", uri.getScheme());

        // The home text must be visible before it is tapped; tapping it starts MainActivity.
        assertEquals(View.VISIBLE, share.homeText.getVisibility());
        Screens.tap(share.homeText);
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
