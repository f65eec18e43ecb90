/*
 * Maps AlbumModel objects to rows of the albumDb table and back, supplying the hooks that
 * greenDAO's AbstractDao calls during insert, update, load and query. The Properties ordinals fix
 * the column order: id, albumId, addTime, name, subTitle, path. createTable, the 1-based bind
 * indices and the cursor offsets all follow that same order. The Long id is the key; it is null
 * until an insert, after which updateKeyAfterInsert copies SQLite's row id into the entity.
 * DaoMaster creates and drops the table, and DaoSession builds each instance with its own cloned
 * config.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.model.entity.AlbumModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*dao类，封装表操作方法
*/
public class AlbumModelDao extends AbstractDao<AlbumModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out as literal
     * text instead of using this constant.
     */
    public static final String TABLENAME = "albumDb";

    /**
     * Properties of entity AlbumModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "c_id");
        public final static Property AlbumId = new Property(1, int.class, "albumId", false, "c_albumId");
        public final static Property AddTime = new Property(2, long.class, "addTime", false, "c_addTime");
        public final static Property Name = new Property(3, String.class, "name", false, "c_name");
        public final static Property SubTitle = new Property(4, String.class, "subTitle", false, "c_subtitle");
        /**
         * Path maps to a NOT NULL UNIQUE column, so every row needs a distinct, non-null path.
         * Inserting a second row with an existing path violates the constraint and the insert
         * fails.
         */
        public final static Property Path = new Property(5, String.class, "path", false, "c_path");
    }


    public AlbumModelDao(DaoConfig config) {
        super(config);
    }
    
    public AlbumModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"albumDb\" (" + //
                "\"c_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"c_albumId\" INTEGER NOT NULL ," + // 1: albumId
                "\"c_addTime\" INTEGER NOT NULL ," + // 2: addTime
                "\"c_name\" TEXT," + // 3: name
                "\"c_subtitle\" TEXT," + // 4: subTitle
                "\"c_path\" TEXT NOT NULL UNIQUE );"); // 5: path
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"albumDb\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlbumModel entity) {
        // Clearing first means any field skipped below for being null binds as SQL NULL. Without
        // it, a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, and for an INTEGER PRIMARY KEY AUTOINCREMENT column that
        // makes SQLite assign a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getAddTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(5, subTitle);
        }
        // Path is bound with no null check, so it must be set on the entity before any insert or
        // update.
        stmt.bindString(6, entity.getPath());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlbumModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAlbumId());
        stmt.bindLong(3, entity.getAddTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(5, subTitle);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null
        // argument, so a null path fails here before SQLite sees the statement.
        stmt.bindString(6, entity.getPath());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlbumModel readEntity(Cursor cursor, int offset) {
        // isNull guards id, name and subTitle, so a NULL column becomes Java null rather than
        // whatever getLong or getString return for NULL. albumId and addTime are NOT NULL and go
        // straight into primitives.
        AlbumModel entity = new AlbumModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // albumId
            cursor.getLong(offset + 2), // addTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subTitle
            cursor.getString(offset + 5) // path
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlbumModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlbumId(cursor.getInt(offset + 1));
        entity.setAddTime(cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath(cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AlbumModel entity, long rowId) {
        // rowId is SQLite's row id for the new row, which equals c_id for this INTEGER PRIMARY KEY
        // column, so writing it back gives the entity its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlbumModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlbumModel entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
