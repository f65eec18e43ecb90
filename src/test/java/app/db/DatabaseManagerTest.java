/*
 * Tests DatabaseManager directly on its bath records, the search-key counter, and resetDatabase.
 * Each test receives a new instance from Screens.freshDatabase in its @Before, so rows from one
 * test never reach another.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apache.rio.pets.model.entity.QiandaoModel;
import apache.rio.pets.model.entity.SearchModel;
import apache.rio.pets.model.entity.XizaoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Screens;

/** DatabaseManager rules no screen test reaches: bath ids, search counts, reset. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    DatabaseManager db;

    /** DatabaseManager's statics outlive a test in the same sandbox: start each test on a new file. */
    @Before
    public void freshDatabase() {
        db = Screens.freshDatabase();
    }

    @Test
    public void bathIdsRestartWhenEmpty() {
        // The id is null so the database assigns one on save.
        XizaoModel bath = new XizaoModel(null, 9L, "bath", null);
        db.saveXizao(bath);
        db.saveXizao(new XizaoModel(null, 10L, "bath 2", null));
        assertEquals(2, db.loadXizaos().size());
        for (XizaoModel x : db.loadXizaos()) {
            db.deleteXizao(x);
        }
        XizaoModel next = new XizaoModel(null, 11L, "bath 3", null);
        db.saveXizao(next);
        // With the table emptied, the next bath is saved with id 1 again instead of 3.
        assertEquals(Long.valueOf(1), next.getId());
    }

    @Test
    public void searchHistory() {
        db.saveSearchKey("cat");
        // Saving the same key twice keeps a single row whose times count is 2.
        db.saveSearchKey("cat");
        assertTrue(db.hasSearchKey("cat"));
        assertFalse(db.hasSearchKey("dog"));
        SearchModel model = db.loadSearchHistory().get(0);
        assertEquals(2, model.getTimes());
        db.clearSearchHistory();
        // Once cleared, loadSearchHistory returns null rather than an empty list.
        assertNull(db.loadSearchHistory());
    }

    @Test
    public void resetEmptiesEveryTable() {
        db.saveQiandao(new QiandaoModel(null, 1L, "n", null));
        db.resetDatabase();
        assertTrue(db.loadQiandaos().isEmpty());
        // After the reset the DAO session is still available.
        assertNotNull(db.getDaoSession());
    }
}
