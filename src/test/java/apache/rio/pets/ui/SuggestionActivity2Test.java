package apache.rio.pets.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.net.api2.PlainApiClient;

import com.rx.img.activity.RxImagePickerActivity;
import com.rx.img.bean.Image;

import lib.common.dialog.MessageDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import standin.AccountRoutes;
import testing.Await;
import testing.Dialogs;
import testing.StandIn;
import testing.Toasts;

/** Feedback from both feedback screens goes as multipart (message, contact, img[0]) to /api/suggestion. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivity2Test {

    @Rule
    public final StandIn standIn = new StandIn();
    private SuggestionActivity2 feedback;

    @Before
    public void setUp() throws Exception {
        // The static client instance and the list of recorded suggestions are cleared, so no
        // request from an earlier test is counted and the size checks start from zero.
        PlainApiClient.instance = null;
        AccountRoutes.suggestions.clear();
        feedback = Robolectric.buildActivity(SuggestionActivity2.class).setup().get();
    }

    @Test
    public void feedbackWithContactAndImageReachesTheServer() throws Exception {
        File picture = new File(feedback.getCacheDir(), "shot.png");
        // Arbitrary bytes are written to a cache file; the uploaded img[0] part must match them
        // byte for byte, which shows the file reached the server unchanged.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, (byte) 0xFF};
        Files.write(picture.toPath(), bytes);
        feedback.imageView.performClick();
        Await.until("the picker screen", () -> shadowOf(feedback).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(RxImagePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is not run. Its result is built directly as a list of Image entries under
        // EXTRA_IMAGES, pointing at the cache file written above.
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(1, 0, "shot.png", picture.getPath()));
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(RxImagePickerActivity.EXTRA_IMAGES, picked));

        feedback.suggestionEdit.setText("声音太小了");
        feedback.contactEdit.setText("qq 10001");
        feedback.submitButton.performClick();

        Await.until("the feedback to arrive", () -> AccountRoutes.suggestions.size() == 1);
        AccountRoutes.Suggestion got = AccountRoutes.suggestions.get(0);
        assertEquals("声音太小了", got.fields.get("message"));
        assertEquals("qq 10001", got.fields.get("contact"));
        // The single image is sent under the part name img[0], indexed from zero.
        assertArrayEquals(bytes, got.files.get("img[0]"));
        Await.until("the success dialog", () -> Dialogs.shown(feedback) instanceof MessageDialog);
    }

    @Test
    public void theOlderFeedbackScreenSendsItsTextAndThanks() {
        // The older screen has no contact field or image, and it shows the same success dialog
        // type.
        SuggestionActivity older = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        older.suggestionEdit.setText("多些狗叫");
        older.submitButton.performClick();

        Await.until("the feedback to arrive", () -> AccountRoutes.suggestions.size() == 1);
        assertEquals("多些狗叫", AccountRoutes.suggestions.get(0).fields.get("message"));
        Await.until("the success dialog", () -> Dialogs.shown(older) instanceof MessageDialog);
    }

    @Test
    public void emptyFeedbackShowsTheCodesToast() {
        // Checked right after the click: with no text, only the toast appears and no suggestion is
        // recorded.
        feedback.submitButton.performClick();
        assertEquals("请输入反馈内容", Toasts.latestText());
        assertEquals(0, AccountRoutes.suggestions.size());
    }
}
