/*
 * Hosts BaikeListFragment in a bare FragmentActivity over a fresh database and the rule's server.
 * The first test stores two pets and checks the pet row and the encyclopedia list built from
 * BaikeRoutes.ENTRIES. It also checks the activities the fragment starts from an entry, "more" and
 * "add note". The second test stops the server so a load-more fails, restarts it and retries from
 * the footer; the empty next page then ends loading.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.db.PetInfoDao;
import apache.rio.pets.ui.fragment.BaikeListFragment;

import com.yunzhuoyxgs.pet.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BaikeRoutes;
import standin.StandInServer;
import testing.Await;
import testing.Screens;
import testing.StandIn;

/** The older encyclopedia tab: the stored pets in a row, the encyclopedia list, "more" and "add note". */
@RunWith(RobolectricTestRunner.class)
public class BaikeListFragmentTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsThePetsAndTheEncyclopediaAndOpensItsScreens() {
        PetInfoDao pets = Screens.freshDatabase().getDaoSession().getPetInfoDao();
        // Both pets are stored before the fragment is added, so its first load sees them.
        pets.insert(new PetInfo("Mimi", 0, "布偶", "4", true, 0L, 0, null));
        pets.insert(new PetInfo("Wang", 1, "柯基", "9", false, 0L, 1, null));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaikeListFragment tab = new BaikeListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // commitNow attaches the fragment at once, and idling the main looper runs its posted work
        // before the adapters are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter holds three items for the two stored pets, with Wang, the second one stored,
        // at row 2.
        assertEquals(3, tab.petAdapter.getItemCount());
        assertEquals("Wang", ((TextView) Screens.row(tab.recyclerViewPets, 2).findViewById(R.id.tv_name)).getText().toString());

        Await.until("the encyclopedia list", () -> !tab.adapter.getData().isEmpty());
        assertEquals(BaikeRoutes.ENTRIES.length, tab.adapter.getData().size());
        TextView title = Screens.row(tab.recyclerViewBaike, 0).findViewById(R.id.tv_baike_name);
        assertEquals(BaikeRoutes.ENTRIES[0][0], title.getText().toString());
        // The click goes to ll_item_baike inside the row. The started intent carries the entry's
        // id, "baike-1", in "key_word", the extra the detail screen reads.
        Screens.click(Screens.row(tab.recyclerViewBaike, 0), R.id.ll_item_baike);
        assertEquals("baike-1", shadowOf(host).getNextStartedActivity().getStringExtra("key_word"));

        Screens.tap(tab.tvMore);
        assertEquals(BaikeListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(tab.llNote);
        assertEquals(AddNotesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadMoreIsRetriedFromTheFooterAndAnEmptyPageEndsIt() throws Exception {
        Screens.freshDatabase();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaikeListFragment tab = new BaikeListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Await.until("the encyclopedia list", () -> !tab.adapter.getData().isEmpty());

        standIn.server.stop();
        // Position ENTRIES.length is just past the loaded entries, so scrolling there asks for the
        // next page, which fails while the server is down.
        tab.recyclerViewBaike.scrollToPosition(BaikeRoutes.ENTRIES.length);
        Await.until("the failed page", () -> tab.adapter.loadMoreFail);
        // A new server is started, the app is pointed at it, and it is stored back in the rule's
        // field.
        standIn.server = StandInServer.start().pointAppHere();
        // The view at that position is the load-more footer. Tapping it retries the page, which
        // now comes back empty, marks the end and leaves the entry count unchanged.
        Screens.tap(tab.recyclerViewBaike.findViewHolderForAdapterPosition(BaikeRoutes.ENTRIES.length).itemView);
        Await.until("the end of the list", () -> tab.adapter.loadMoreEnd);
        assertEquals(BaikeRoutes.ENTRIES.length, tab.adapter.getData().size());
    }
}
