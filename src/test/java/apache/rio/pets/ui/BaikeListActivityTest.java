/*
 * Tests the full encyclopedia list screen, opened with a keyword in the "key_word" extra, against
 * the rule's server. A first page of 10 matching entries fills the adapter. An empty answer stops
 * the spinner and ends load-more. Stopping the server makes the next page fail and a later refresh
 * stop its spinner.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import apache.rio.kluas_update.bean.BaikeItemBean;

import com.yunzhuoyxgs.pet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import testing.Await;
import testing.StandIn;

/** The full list screen lists the entries of its keyword, with the banner the keyword picks. */
@RunWith(RobolectricTestRunner.class)
public class BaikeListActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Builds the screen from a keyword intent, the same way the first test does inline.
     */
    private static BaikeListActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaikeListActivity.class);
        intent.putExtra("key_word", keyword);
        return Robolectric.buildActivity(BaikeListActivity.class, intent).setup().get();
    }

    /**
     * Starts a refresh as a pull would: setRefreshing alone does not call the listener, so the
     * private mListener field is read by reflection and onRefresh is called on it.
     */
    private static void pullToRefresh(BaikeListActivity screen) {
        screen.swipeLayout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(screen.swipeLayout, "mListener").onRefresh();
    }

    @Test
    public void listsTheEntriesOfTheKeywordUnderTheCatBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaikeListActivity.class);
        intent.putExtra("key_word", "猫");
        BaikeListActivity screen = Robolectric.buildActivity(BaikeListActivity.class, intent).setup().get();

        // A full first page holds 10 entries, and every title must contain the keyword.
        Await.until("a page of cats", () -> screen.adapter.getData().size() == 10);
        for (BaikeItemBean item : screen.adapter.getData()) {
            assertTrue(item.getF_Title(), item.getF_Title().contains("猫"));
        }
        // The cat keyword makes the cat banner the banner's first image.
        assertEquals(Integer.valueOf(R.mipmap.image_liaomao_banner), screen.mXBanner.images.get(0));
    }

    @Test
    public void aSearchWithNoResultsStopsTheSpinnerAndEndsLoadMore() {
        BaikeListActivity screen = open("鱼");
        // With nothing found, the wait ends when the spinner stops, and the adapter must then be
        // marked as at its end.
        Await.until("the empty answer", () -> !screen.swipeLayout.isRefreshing());
        assertTrue(screen.adapter.loadMoreEnd);
    }

    @Test
    public void aFailedLoadMoreIsMarkedFailedAndAFailedRefreshStopsTheSpinner() {
        BaikeListActivity screen = open("猫");
        Await.until("a page of cats", () -> screen.adapter.getData().size() == 10);
        // With the server stopped, the next request fails; scrolling to position 10, just past the
        // first page, triggers that load-more.
        standIn.server.stop();
        screen.rvBaikeList.scrollToPosition(10);
        Await.until("the failed page", () -> screen.adapter.loadMoreFail);
        // The refresh fails too, and the wait passes only once the spinner is off again.
        pullToRefresh(screen);
        Await.until("the spinner stops", () -> !screen.swipeLayout.isRefreshing());
    }
}
