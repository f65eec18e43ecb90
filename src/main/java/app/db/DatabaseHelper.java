package app.db;

import android.content.Context;

import apache.rio.pets.model.db.AlbumModelDao;
import apache.rio.pets.model.db.DaoMaster;
import apache.rio.pets.model.db.MemoModelDao;
import apache.rio.pets.model.db.QiandaoModelDao;
import apache.rio.pets.model.db.SearchModelDao;
import apache.rio.pets.model.db.XizaoModelDao;

/**
 * On upgrade, the callbacks below and the five listed DAO classes are handed to h.i.a.a.a.a.g.
 */
public class DatabaseHelper extends DaoMaster.DevOpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(l.a.b.i.a db, int oldVersion, int newVersion) {
        // The ifNotExists and ifExists flags are passed through unchanged to DaoMaster's create
        // and drop calls.
        h.i.a.a.a.a.g(db, new h.i.a.a.a.a.a_2() {
            @Override
            public void a(l.a.b.i.a database, boolean ifNotExists) {
                DaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void b(l.a.b.i.a database, boolean ifExists) {
                DaoMaster.dropAllTables(database, ifExists);
            }
        }, QiandaoModelDao.class, XizaoModelDao.class, MemoModelDao.class, AlbumModelDao.class, SearchModelDao.class);
    }
}
