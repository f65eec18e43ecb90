/*
 * Ties the six DAO classes to one database at schema version 300. The constructor only registers
 * each DAO class, so that a DaoConfig exists for it in daoConfigMap; it creates no tables. Tables
 * come from createAllTables, which OpenHelper.onCreate calls when the database is new. newSession
 * hands daoConfigMap to a DaoSession, which builds the DAO instances. newDevSession runs that
 * whole chain for a writable database.
 */
package apache.rio.pets.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
* 初始化dao，注册所有表的dao类并创建会话
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper. When a stored database has a lower version, Android calls
     * onUpgrade, so raising this number triggers DevOpenHelper's drop-and-recreate.
     */
    public static final int SCHEMA_VERSION = 300;
    /**
     * 传入db，构造DaoMaster对象
     *
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PetInfoDao.class);
        registerDaoClass(AlbumModelDao.class);
        registerDaoClass(MemoModelDao.class);
        registerDaoClass(QiandaoModelDao.class);
        registerDaoClass(SearchModelDao.class);
        registerDaoClass(XizaoModelDao.class);
        //还未创建表
    }
    public DaoSession newSession() {
        // Session scope gives the session an identity cache, so loading the same key twice returns
        // the same object until DaoSession.clear.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    /**
     *创建表，调用各个表的createTable
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, the call fails at the first table that already exists.
        PetInfoDao.createTable(db, ifNotExists);
        AlbumModelDao.createTable(db, ifNotExists);
        MemoModelDao.createTable(db, ifNotExists);
        QiandaoModelDao.createTable(db, ifNotExists);
        SearchModelDao.createTable(db, ifNotExists);
        XizaoModelDao.createTable(db, ifNotExists);
    }
    public static void dropAllTables(Database db, boolean ifExists) {
        PetInfoDao.dropTable(db, ifExists);
        AlbumModelDao.dropTable(db, ifExists);
        MemoModelDao.dropTable(db, ifExists);
        QiandaoModelDao.dropTable(db, ifExists);
        SearchModelDao.dropTable(db, ifExists);
        XizaoModelDao.dropTable(db, ifExists);
    }
    /**
     * 在onCreate中创建所有表的OpenHelper。
     *
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is fine here because onCreate runs only for a database that has no
            // schema yet.
            createAllTables(db, false);
        }
    }
    /**
     * 类似于{@link OpenHelper}，升级时删除所有表后重新创建。
     * 请不要在生产应用程序中使用它。
     *
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        /**
         *先删除，然后创建
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that tables missing from the old schema do not make the drop
            // fail. Every row in all six tables is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    /**
     * 用DevOpenHelper打开可写数据库并创建会话
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade before the master
        // is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
