/*
 * Opens the encyclopedia detail screen with an entry id, against the server the StandIn rule
 * provides, whose entries come from BaikeRoutes.ENTRIES. Each entry holds its title at index 0 and
 * its text at index 1, so "baike-3" is checked against ENTRIES[2].
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BaikeRoutes;
import testing.Await;
import testing.StandIn;
import testing.Toasts;

/** The detail screen shows the entry its id names; an id the server doesn't know toasts and closes. */
@RunWith(RobolectricTestRunner.class)
public class BaikeDetailsActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * The id goes in the "key_word" extra, the same extra the list screens use for their keyword
     * and fill with "baike-1" when a row is clicked.
     */
    private BaikeDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaikeDetailsActivity.class);
        intent.putExtra("key_word", id);
        return Robolectric.buildActivity(BaikeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheEntryOfItsId() {
        BaikeDetailsActivity details = open("baike-3");
        // The text is set only after the request completes, so the test waits for it before
        // checking both title views.
        Await.until("entry text", () -> BaikeRoutes.ENTRIES[2][1].equals(details.tvDetails.getText().toString()));
        assertEquals(BaikeRoutes.ENTRIES[2][0], details.tvTitle.getText().toString());
        assertEquals(BaikeRoutes.ENTRIES[2][0], details.tvBaikeTitle.getText().toString());
    }

    @Test
    public void anUnknownIdToastsAndFinishes() {
        BaikeDetailsActivity details = open("baike-999");
        // The failure path also completes later, so the wait ends only once the screen is
        // finishing and a toast exists.
        Await.until("finish and toast", () -> details.isFinishing() && Toasts.latestText() != null);
        assertEquals("内容有错误，暂时无法查看", Toasts.latestText());
    }
}
