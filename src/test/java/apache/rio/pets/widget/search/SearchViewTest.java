/*
 * Builds a SearchView directly into an AppCompatActivity and walks one flow through it. The flow
 * covers an empty history, a typed search sent with Enter, a hot-word tap, a repeat from history,
 * and a clear. The callbacks add into lists so the test can check what each action passed on, and
 * the stored history is read back through DatabaseManager.
 */
package apache.rio.pets.widget.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import apache.rio.pets.model.entity.SearchModel;

import app.db.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import testing.Screens;

/** The search box keeps what was searched (typed or a hot word) in the history, and clears it. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewTest {

    @Test
    public void searchesAreSavedInTheHistoryUntilCleared() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchView search = new SearchView(host, Robolectric.buildAttributeSet().build());
        host.setContentView(search);
        List<String> searched = new ArrayList<>();
        search.setOnClickSearch(searched::add);
        List<String> hotWords = new ArrayList<>();
        search.setOnItemClickCallback(hotWords::add);
        // The history starts empty, so the empty view is shown.
        assertEquals(View.VISIBLE, search.historyEmpty.getVisibility());

        // The surrounding spaces test trimming: the callback receives the text as typed, but the
        // history stores it trimmed.
        search.searchEditText.setText(" 布偶猫 ");
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(" 布偶猫 ", searched.get(0));
        // Hot-word row 1 goes to the item-click callback, not to the search callback, yet its word
        // still lands in the history.
        Screens.row(search.hotList, 1).performClick();
        assertEquals("狗粮", hotWords.get(0));

        List<String> history = new ArrayList<>();
        for (SearchModel model : DatabaseManager.getInstance().loadSearchHistory()) {
            history.add(model.getSearchkey());
        }
        // The history must hold both keys, with the typed one first.
        assertEquals(List.of("布偶猫", "狗粮"), history);
        // Tapping history row 0 searches again with the stored, trimmed key.
        Screens.row(search.listView, 0).performClick();
        assertEquals("布偶猫", searched.get(1));

        search.clearView.performClick();
        // Idling lets the clear finish before the database and the views are checked.
        ShadowLooper.idleMainLooper();
        // After clearing, loadSearchHistory returns null rather than an empty list.
        assertNull(DatabaseManager.getInstance().loadSearchHistory());
        assertEquals(View.VISIBLE, search.historyEmpty.getVisibility());
        assertEquals(View.GONE, search.historyContent.getVisibility());
    }
}
