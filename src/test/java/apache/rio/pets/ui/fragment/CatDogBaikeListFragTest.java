/*
 * Drives the encyclopedia list fragment inside a bare Robolectric activity, fed by the server of
 * the StandIn rule. setUp attaches a tab with an empty keyword, and each test waits with
 * Await.until for the asynchronous answer to reach the adapter before asserting. The first test
 * pages by scrolling to the last row. The second stops the server to force a failed page. The
 * third replaces the tab with a searched one that gets no results.
 */
package apache.rio.pets.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.ui.BaikeDetailsActivity;

import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.BaikeRoutes;
import testing.Await;
import testing.StandIn;
import testing.Toasts;

/** The encyclopedia tab lists the served entries page by page and opens an entry's detail. */
@RunWith(RobolectricTestRunner.class)
public class CatDogBaikeListFragTest {

    @Rule
    public final StandIn standIn = new StandIn();
    private AppCompatActivity host;
    private CatDogBaikeListFrag tab;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With the empty keyword the server answers 24 entries in all, which arrive as pages of
        // 10, 10 and 4 in the first test.
        tab = CatDogBaikeListFrag.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    /**
     * Scrolls to the last row and idles the main looper so the adapter's load-more can fire. With
     * 10 rows it scrolls to position 9.
     */
    private void scrollToEnd() {
        RecyclerView list = tab.rvBaikeList;
        list.scrollToPosition(tab.adapter.getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsPagesUntilAShortPageAndOpensARowsDetail() {
        Await.until("first page", () -> tab.adapter.getData().size() == 10);
        assertFalse(tab.swipeLayout.isRefreshing());
        assertEquals(BaikeRoutes.ENTRIES[0][0], tab.adapter.getData().get(0).getF_Title());

        scrollToEnd();
        Await.until("second page", () -> tab.adapter.getData().size() == 20);
        scrollToEnd();
        // The third page holds only 4 rows, fewer than a full page of 10, so the adapter must mark
        // load-more as ended.
        Await.until("short third page", () -> tab.adapter.getData().size() == 24);
        assertTrue(tab.adapter.loadMoreEnd);

        scrollToEnd();
        // Position 23 is the 24th and last row, and its click must open the detail screen with
        // key_word baike-24.
        RecyclerView.ViewHolder row = tab.rvBaikeList.findViewHolderForAdapterPosition(23);
        row.itemView.findViewById(R.id.ll_item_baike).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BaikeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("baike-24", started.getStringExtra("key_word"));
    }

    @Test
    public void aFailedPageToastsTheErrorAndKeepsTheList() {
        Await.until("first page", () -> tab.adapter.getData().size() == 10);
        standIn.server.stop();
        // Setting page back to 1 and calling loadBaikeList for page 1 repeats the first request
        // against a stopped server. The 10 rows already shown must remain after the error toast.
        tab.page = 1;
        tab.loadBaikeList("", 1);
        Await.until("error toast", () -> Toasts.latestText() != null);
        assertEquals(10, tab.adapter.getData().size());
    }

    @Test
    public void aSearchWithNoResultsStopsTheSpinnerAndEndsLoadMore() {
        CatDogBaikeListFrag fish = CatDogBaikeListFrag.newInstance("鱼");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fish).commitNow();
        // Refreshing stops once the empty answer has been handled, so it is the signal to wait for
        // before checking loadMoreEnd.
        Await.until("the empty answer", () -> !fish.swipeLayout.isRefreshing());
        assertTrue(fish.adapter.loadMoreEnd);
    }
}
