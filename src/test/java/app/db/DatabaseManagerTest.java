package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.entity.AlbumModel;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.model.entity.QiandaoModel;
import apache.rio.pets.model.entity.SearchModel;
import apache.rio.pets.model.entity.XizaoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Save, list and delete through DatabaseManager and the real DAOs, one table each. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    DatabaseManager db;

    /** DatabaseManager's statics outlive a test in the same sandbox: start each test on a new file. */
    @Before
    public void freshDatabase() {
        DatabaseManager.instance = null;
        db = DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void notes() {
        QiandaoModel note = new QiandaoModel();
        note.title = "walk";
        note.qiandaoTime = 5L;
        db.saveQiandao(note);
        QiandaoModel found = db.findQiandao(String.valueOf(note.getId()));
        assertEquals("walk", found.getTitle());
        found.title = "walk 2";
        db.saveQiandao(found);
        assertEquals("walk 2", db.loadQiandaos().get(0).getTitle());
        db.deleteQiandao(found);
        assertNull(db.findQiandao(String.valueOf(note.getId())));
    }

    @Test
    public void memos() {
        MemoModel memo = new MemoModel(null, 1000L, "vet", "shots", true, false);
        db.saveMemo(memo);
        MemoModel found = db.findMemo(String.valueOf(memo.getId()));
        assertTrue(found.getIsWarn());
        assertEquals("shots", db.loadMemos().get(0).getSubTitle());
        db.deleteMemo(found);
        assertNull(db.findMemo(String.valueOf(memo.getId())));
    }

    @Test
    public void album() {
        db.saveAlbum(new AlbumModel(3, 7L, "a.jpg", null, "/sdcard/a.jpg"));
        db.saveAlbum(new AlbumModel(4, 8L, "b.jpg", null, "/sdcard/b.jpg"));
        List<AlbumModel> albums = db.loadAlbums();
        assertEquals("/sdcard/b.jpg", albums.get(0).getPath());
        db.deleteAlbums(albums.subList(0, 1));
        assertEquals(1, db.loadAlbums().size());
        assertEquals("/sdcard/a.jpg", db.loadAlbums().get(0).getPath());
    }

    @Test
    public void bathIdsRestartWhenEmpty() {
        XizaoModel bath = new XizaoModel(null, 9L, "bath", null);
        db.saveXizao(bath);
        db.saveXizao(new XizaoModel(null, 10L, "bath 2", null));
        assertEquals(2, db.loadXizaos().size());
        for (XizaoModel x : db.loadXizaos()) {
            db.deleteXizao(x);
        }
        XizaoModel next = new XizaoModel(null, 11L, "bath 3", null);
        db.saveXizao(next);
        assertEquals(Long.valueOf(1), next.getId());
    }

    @Test
    public void pets() {
        PetInfo cat = new PetInfo("Mimi", 0, "tabby", "4", true, 0L, 0, null);
        db.getDaoSession().getPetInfoDao().insertOrReplace(cat);
        PetInfo loaded = db.getDaoSession().getPetInfoDao().loadAll().get(0);
        assertTrue(loaded.isSterilization());
        assertEquals("Mimi", loaded.getName());
        db.deletePetInfo(loaded);
        assertTrue(db.getDaoSession().getPetInfoDao().loadAll().isEmpty());
    }

    @Test
    public void searchHistory() {
        db.saveSearchKey("cat");
        db.saveSearchKey("cat");
        assertTrue(db.hasSearchKey("cat"));
        assertFalse(db.hasSearchKey("dog"));
        SearchModel model = db.loadSearchHistory().get(0);
        assertEquals(2, model.getTimes());
        db.clearSearchHistory();
        assertNull(db.loadSearchHistory());
    }

    @Test
    public void resetEmptiesEveryTable() {
        db.saveQiandao(new QiandaoModel(null, 1L, "n", null));
        db.resetDatabase();
        assertTrue(db.loadQiandaos().isEmpty());
        assertNotNull(db.getDaoSession());
    }
}
