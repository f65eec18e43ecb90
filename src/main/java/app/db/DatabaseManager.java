/*
 * Holds one process-wide greenDAO session over the pet_nodtes.db file and wraps it with load,
 * find, save and delete calls for the album, memo, Qiandao, search, Xizao and pet-info entities.
 * init must run first: it stores the Context statically, opens the writable database through
 * DatabaseHelper and keeps the resulting DaoSession in a static field. Most operations check that
 * session first and, if init never ran, return null, false or -1, or do nothing, instead of
 * throwing. Most lists come back sorted by descending Id; search history comes back in load order.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.db.AlbumModelDao;
import apache.rio.pets.model.db.DaoMaster;
import apache.rio.pets.model.db.DaoSession;
import apache.rio.pets.model.db.MemoModelDao;
import apache.rio.pets.model.db.QiandaoModelDao;
import apache.rio.pets.model.db.SearchModelDao;
import apache.rio.pets.model.db.XizaoModelDao;
import apache.rio.pets.model.entity.AlbumModel;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.model.entity.QiandaoModel;
import apache.rio.pets.model.entity.SearchModel;
import apache.rio.pets.model.entity.XizaoModel;

import app.core.pets.util.ListUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库查询
 */
public class DatabaseManager {

    /**
     * Static so that the static createSession can use the Context the constructor stored.
     */
    public static Context context;
    /**
     * Shared by all instance methods; it stays null until createSession runs, which is what the
     * null checks below guard against.
     */
    public static DaoSession daoSession;

    public static DatabaseManager instance;

    /**
     * Only stores the Context and does not open the database, so an instance built directly has a
     * session only if createSession has already run.
     */
    public DatabaseManager(Context context) {
        DatabaseManager.context = context;
    }

    /**
     * Returns null until init has been called.
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * The first call keeps its Context and opens the session; later calls ignore their Context and
     * return the same instance.
     */
    public static DatabaseManager init(Context context) {
        if (instance ==null) {
            instance = new DatabaseManager(context);
            setupDatabase();
        }
        return instance;
    }

    /**
     * 初始化数据库
     */
    public static void setupDatabase() {
        createSession();
    }

    /**
     * 初始化数据操作会话
     */
    public static void createSession() {
        // Going through DatabaseHelper means getWritableDatabase, which is where SQLite opening
        // triggers onUpgrade, runs the migration path on a version bump.
        DaoMaster.DevOpenHelper helper = new DatabaseHelper(context, "pet_nodtes.db");
        SQLiteDatabase db    = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * 重置数据库
     */
    public void resetDatabase() {
        // Opens its own helper on the same file instead of using daoSession, then drops and
        // recreates every table, which removes all stored rows of every entity.
        DaoMaster.DevOpenHelper helper    = new DatabaseHelper(context, "pet_nodtes.db");
        SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
        DaoMaster      master         = new DaoMaster(sqLiteDatabase);
        DaoMaster.dropAllTables(master.getDatabase(), true);
        DaoMaster.createAllTables(master.getDatabase(), true);
    }

    // ------------------------------- 数据操作 -----------------------------------

    public void deleteAlbums(List<AlbumModel> albums) {
        if (daoSession == null) {
            return;
        }
        AlbumModelDao albumDao = daoSession.getAlbumModelDao();
        // Deletes all the given albums inside one transaction, so either every row goes or none
        // does.
        albumDao.deleteInTx(albums);
    }

    /**
     * 清除所有的搜索记录
     */
    public void clearSearchHistory() {
        if (daoSession == null) {
            return;
        }
        SearchModelDao searchDao = daoSession.getSearchModelDao();
        // Removes every search row; afterwards loadSearchHistory returns null rather than an empty
        // list.
        searchDao.deleteAll();
    }

    /**
     * 删除备忘
     */
    public void deleteMemo(MemoModel memo) {
        if (daoSession != null) {
            MemoModelDao dao = daoSession.getMemoModelDao();
            dao.delete(memo);
        }
    }

    /**
     * 删除宠物信息
     */
    public void deletePetInfo(PetInfo petInfo) {
        if (daoSession != null) {
            // delete matches the row by the entity's key.
            daoSession.getPetInfoDao().delete(petInfo);
        }
    }

    /**
     * 删除签到
     */
    public void deleteQiandao(QiandaoModel qiandao) {
        if (daoSession != null) {
            QiandaoModelDao dao = daoSession.getQiandaoModelDao();
            dao.delete(qiandao);
        }
    }

    /**
     * 删除洗澡记录
     */
    public void deleteXizao(XizaoModel xizao) {
        if (daoSession != null) {
            XizaoModelDao dao = daoSession.getXizaoModelDao();
            dao.delete(xizao);

            // 自增长id全部删除掉之后，重新开始自增
            QueryBuilder<XizaoModel> queryBuilder = daoSession.getXizaoModelDao().queryBuilder();
            queryBuilder.orderDesc(XizaoModelDao.Properties.Id);
            Query<XizaoModel> xizaoModelQuery = queryBuilder.build();
            List<XizaoModel> resultList     = xizaoModelQuery.list();
            if (resultList.isEmpty()) {
                resetXizaoSequence();
            }
        }
    }

    /**
     * 加载所有的相册记录
     */
    public List<AlbumModel> loadAlbums() {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<AlbumModel> queryBuilder = daoSession.getAlbumModelDao().queryBuilder();
        // Sorted by descending Id, so the row with the highest Id comes first.
        queryBuilder.orderDesc(AlbumModelDao.Properties.Id);
        Query<AlbumModel> query = queryBuilder.build();
        return query.list();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 查询备忘
     */
    public MemoModel findMemo(String time) {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<MemoModel> selection = daoSession.getMemoModelDao().queryBuilder();
        // Compares the Id column with the time argument, so callers must pass the memo's Id value.
        selection.where(MemoModelDao.Properties.Id.eq(time));
        selection.orderAsc(MemoModelDao.Properties.Time);
        Query<MemoModel> query = selection.build();

        // unique() gives null when no row matches and throws when more than one matches, so the
        // ordering above does not change the result.
        return query.unique();
    }

    /**
     * 查询签到
     */

    public QiandaoModel findQiandao(String id) {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<QiandaoModel> selection = daoSession.getQiandaoModelDao().queryBuilder();
        // Exact match on Id; unique() returns null when nothing matches.
        selection.where(QiandaoModelDao.Properties.Id.eq(id));
        selection.orderAsc(QiandaoModelDao.Properties.QiandaoTime);
        Query<QiandaoModel> query = selection.build();

        return query.unique();
    }

    /**
     * 加载所有的备忘记录
     */
    public List<MemoModel> loadMemos() {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<MemoModel> selection = daoSession.getMemoModelDao().queryBuilder();
        selection.orderDesc(MemoModelDao.Properties.Id);
        Query<MemoModel> query = selection.build();
        return query.list();
    }

    /**
     * 加载所有的签到记录
     */
    public List<QiandaoModel> loadQiandaos() {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<QiandaoModel> selection = daoSession.getQiandaoModelDao().queryBuilder();
        selection.orderDesc(QiandaoModelDao.Properties.Id);
        Query<QiandaoModel> query = selection.build();
        return query.list();
    }

    /**
     * 加载所有的搜索记录
     */
    public List<SearchModel> loadSearchHistory() {
        if (daoSession == null) {
            return null;
        }

        List<SearchModel> historyList = daoSession.getSearchModelDao().loadAll();
        // Returns null instead of an empty list when there is no history, so callers must
        // null-check even after init.
        return (ListUtils.isListEmpty(historyList)) ? null : historyList;
    }

    /**
     * 加载所有的洗澡记录
     */
    public List<XizaoModel> loadXizaos() {
        if (daoSession == null) {
            return null;
        }

        QueryBuilder<XizaoModel> selection = daoSession.getXizaoModelDao().queryBuilder();
        selection.orderDesc(XizaoModelDao.Properties.Id);
        Query<XizaoModel> query = selection.build();
        return query.list();
    }

    /**
     * 是否有这条搜索记录
     */
    public boolean hasSearchKey(String searchKey) {
        if (daoSession == null) {
            return false;
        }

        QueryBuilder<SearchModel> selection = daoSession.getSearchModelDao().queryBuilder();
        // like is used with no wildcards added, so it matches the whole key, case-insensitively
        // for ASCII letters; any % or _ inside searchKey still act as wildcards.
        selection.where(SearchModelDao.Properties.Searchkey.like(searchKey));
        Query<SearchModel> query        = selection.build();
        List<SearchModel> resultList  = query.list();
        return !ListUtils.isListEmpty(resultList);
    }

    /**
     * 保存搜索记录
     */
    public long saveSearchKey(String searchKey) {
        if (daoSession == null) {
            return -1;
        }

        QueryBuilder<SearchModel> selection = daoSession.getSearchModelDao().queryBuilder();
        // Uses exact eq, unlike hasSearchKey's like, so keys that differ only in case are stored
        // as separate rows.
        selection.where(SearchModelDao.Properties.Searchkey.eq(searchKey));
        Query<SearchModel> query = selection.build();

        // 找不到搜索记录就新增
        long id = -1;
        // Example: the first save of "cat" inserts a row with times 1 and the current time; a
        // second save finds that row, raises times to 2, refreshes the date and writes it back
        // under the same key.
        if (ListUtils.isListEmpty(query.list())) {

            // A null id lets SQLite assign the key, and insertOrReplace returns that new row id.
            SearchModel aNew = new SearchModel(null, searchKey, 1, System.currentTimeMillis());
            id = daoSession.getSearchModelDao().insertOrReplace(aNew);

            // 如果已经有记录了，就时间刷新，搜索次数多一次
        } else {
            SearchModel model = query.list().get(0);
            model.setTimes(model.getTimes() + 1);
            model.setDate(System.currentTimeMillis());
            id = daoSession.getSearchModelDao().insertOrReplace(model);
        }
        return id;
    }

    /**
     * 重置数据库自增长id
     */
    public void resetXizaoSequence() {
        if (daoSession == null) {
            return;
        }

        try {
            // sqlite_sequence holds the last AUTOINCREMENT value per table; setting seq to 0 for
            // xizaoDb makes the next insert get Id 1.
            String sql = "update sqlite_sequence SET seq = 0 where name ='xizaoDb'";
            daoSession.getDatabase().execSQL(sql);

        } catch (Exception e) {
            // Any failure, such as sqlite_sequence not existing, is only logged and not rethrown.
            LogUtils.e(e.toString());
        }
    }

    /**
     * 保存相册记录
     */
    public void saveAlbum(AlbumModel album) {
        if (daoSession == null) {
            return;
        }
        // insertOrReplace adds a new row or overwrites the row with the same key, so saving also
        // serves as updating.
        daoSession.getAlbumModelDao().insertOrReplace(album);
    }

    /**
     * 保存备忘记录
     */
    public void saveMemo(MemoModel memo) {
        if (daoSession == null) {
            return;
        }
        // Same insert-or-overwrite behavior as saveAlbum.
        daoSession.getMemoModelDao().insertOrReplace(memo);
    }

    /**
     * 签到的记录
     */
    public void saveQiandao(QiandaoModel qiandao) {
        if (daoSession == null) {
            return;
        }
        daoSession.getQiandaoModelDao().insertOrReplace(qiandao);
    }

    /**
     * 保存洗澡记录
     */
    public void saveXizao(XizaoModel xizao) {
        if (daoSession == null) {
            return;
        }
        daoSession.getXizaoModelDao().insertOrReplace(xizao);
    }
}
