/*
 * Maps MemoModel objects to the memoDb table: id, time, title, subTitle and two boolean flags,
 * isWarn and isEnd. The flags are stored in INTEGER columns as 1 or 0 and read back as true for
 * any non-zero value. The Properties ordinals, the createTable column list, the 1-based bind
 * indices and the cursor offsets must all agree. The Long id is null until insert and is then set
 * from SQLite's row id. DaoMaster creates and drops the table, and DaoSession builds the instance.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.model.entity.MemoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*dao类，封装表操作方法
* Maintains a reference to the table SQL statements and has sub classes for all columns.
*/
public class MemoModelDao extends AbstractDao<MemoModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as literal
     * text.
     */
    public static final String TABLENAME = "memoDb";

    /**
     * Properties of entity MemoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "c_id");
        public final static Property Time = new Property(1, long.class, "time", false, "c_time");
        public final static Property Title = new Property(2, String.class, "title", false, "c_title");
        public final static Property SubTitle = new Property(3, String.class, "subTitle", false, "c_subtitle");
        /**
         * A primitive boolean over an INTEGER NOT NULL column, so the flag is never null and is
         * only ever stored as 0 or 1.
         */
        public final static Property IsWarn = new Property(4, boolean.class, "isWarn", false, "c_isWarn");
        public final static Property IsEnd = new Property(5, boolean.class, "isEnd", false, "c_isEnd");
    }


    public MemoModelDao(DaoConfig config) {
        super(config);
    }
    
    public MemoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing memoDb is kept along with its data. With false,
        // CREATE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"memoDb\" (" + //
                "\"c_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"c_time\" INTEGER NOT NULL ," + // 1: time
                "\"c_title\" TEXT," + // 2: title
                "\"c_subtitle\" TEXT," + // 3: subTitle
                "\"c_isWarn\" INTEGER NOT NULL ," + // 4: isWarn
                "\"c_isEnd\" INTEGER NOT NULL );"); // 5: isEnd
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"memoDb\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, MemoModel entity) {
        // Clearing first means a null title or subTitle skipped below binds as SQL NULL, not a
        // value left over from a previous entity.
        stmt.clearBindings();
 
        // Leaving slot 1 unbound for a null id lets SQLite choose the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(4, subTitle);
        }
        // For example, isWarn true binds 1 and false binds 0. A value is always bound here, which
        // satisfies the NOT NULL column.
        stmt.bindLong(5, entity.getIsWarn() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsEnd() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, MemoModel entity) {
        // Mirrors the DatabaseStatement overload above for a raw SQLiteStatement, so the two must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(4, subTitle);
        }
        stmt.bindLong(5, entity.getIsWarn() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsEnd() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemoModel readEntity(Cursor cursor, int offset) {
        // id, title and subTitle go through isNull, so a NULL column becomes Java null. The flags
        // use getShort != 0, so a stored 1 (or any non-zero, such as 2) reads as true and 0 reads
        // as false.
        MemoModel entity = new MemoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // subTitle
            cursor.getShort(offset + 4) != 0, // isWarn
            cursor.getShort(offset + 5) != 0 // isEnd
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemoModel entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsWarn(cursor.getShort(offset + 4) != 0);
        entity.setIsEnd(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MemoModel entity, long rowId) {
        // rowId is the row id SQLite assigned, and because c_id is an INTEGER PRIMARY KEY it is
        // the same value. For example, the first insert into a new table gives 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemoModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MemoModel entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
