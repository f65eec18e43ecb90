/*
 * Opens the app's greenDAO database through the development open helper, but overrides onUpgrade
 * without calling super, so a schema version bump does not run DevOpenHelper's own upgrade
 * handling.
 */
package app.db;

import android.content.Context;

import apache.rio.pets.model.db.AlbumModelDao;
import apache.rio.pets.model.db.DaoMaster;
import apache.rio.pets.model.db.MemoModelDao;
import apache.rio.pets.model.db.PetInfoDao;
import apache.rio.pets.model.db.QiandaoModelDao;
import apache.rio.pets.model.db.SearchModelDao;
import apache.rio.pets.model.db.XizaoModelDao;

import org.greenrobot.greendao.database.Database;

/**
 * On upgrade, the callbacks below and the six listed DAO classes are handed to MigrationHelper.migrate.
 */
public class DatabaseHelper extends DaoMaster.DevOpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener gives the migration a way to rebuild the schema from the generated
        // DaoMaster definitions, passing the ifNotExists and ifExists flags straight through.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                DaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                DaoMaster.dropAllTables(database, ifExists);
            }
        }, QiandaoModelDao.class, XizaoModelDao.class, MemoModelDao.class, AlbumModelDao.class, SearchModelDao.class, PetInfoDao.class);
    }
}
