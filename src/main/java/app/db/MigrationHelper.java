/*
 * migrate works in three phases. For each given DAO whose table exists, a temporary copy named
 * <table>_TEMP is made. The listener then drops and recreates all tables. Finally, for each copied
 * table, the columns found both in the copy and in the DAO's allColumns are inserted back, and the
 * copy is dropped. A table that did not exist before is only created.
 */
package app.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the rows of the given tables across a schema upgrade: each table is copied aside, the
 * listener drops and recreates all tables, then the columns the new table still has are copied
 * back.
 */
public class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                String temp = config.tablename + "_TEMP";
                // Removes a copy left behind by an earlier run, so the CREATE below cannot fail on
                // an existing name.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                // A TEMPORARY table lives in SQLite's temp schema, so it is not removed when the
                // listener drops the app's tables.
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
                kept.add(config);
            }
        }
        // ifExists is true, so tables missing before the upgrade do not make the drop fail. The
        // create that follows needs no such guard, because every table is gone by then.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : kept) {
            String temp = config.tablename + "_TEMP";
            List<String> columns = new ArrayList<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + temp + "\")", null);
            try {
                while (cursor.moveToNext()) {
                    String column = cursor.getString(cursor.getColumnIndex("name"));
                    // Columns the new schema no longer has are skipped. For example, an old table
                    // with A,B,C and new allColumns A,B,D copies back only A and B, and D gets its
                    // default or NULL.
                    if (Arrays.asList(config.allColumns).contains(column)) {
                        columns.add("\"" + column + "\"");
                    }
                }
            } finally {
                cursor.close();
            }
            // When no column is shared, the rows are not restored, but the copy is still dropped.
            if (!columns.isEmpty()) {
                String list = String.join(",", columns);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    public static boolean tableExists(Database db, String table) {
        // The table name is bound as a parameter and checked against sqlite_master, counting
        // tables only.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
