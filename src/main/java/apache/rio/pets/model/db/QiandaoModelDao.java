/*
 * Maps QiandaoModel objects to rows of the qiandaoDb table for greenDAO. Properties lists the four
 * columns with ordinal, Java type, property name, key flag and column name. createTable and
 * dropTable issue the DDL. bindValues writes an entity into a prepared statement by position, and
 * readKey and readEntity read a cursor back from a given offset. The Properties ordinals, the bind
 * positions 1 to 4, the cursor offsets and the CREATE TABLE column order must agree, so a new
 * column has to be added in all four.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.model.entity.QiandaoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*dao类，封装表操作方法
* DAO for table "qiandaoDb".
*/
public class QiandaoModelDao extends AbstractDao<QiandaoModel, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "qiandaoDb";

    /**
     * Properties of entity QiandaoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key. Column names carry a c_ prefix, and the subTitle column is
         * spelled c_subtitle, so queries should use these Property objects rather than typed
         * names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "c_id");
        /**
         * qiandaoTime is a primitive long, matching the NOT NULL column; a row can never leave it
         * empty.
         */
        public final static Property QiandaoTime = new Property(1, long.class, "qiandaoTime", false, "c_qiandaoTime");
        public final static Property Title = new Property(2, String.class, "title", false, "c_title");
        public final static Property SubTitle = new Property(3, String.class, "subTitle", false, "c_subtitle");
    }


    public QiandaoModelDao(DaoConfig config) {
        super(config);
    }
    
    public QiandaoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on a
        // database that already has the table is then a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY AUTOINCREMENT column lets SQLite assign the id when the insert
        // leaves it NULL, and SQLite does not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"qiandaoDb\" (" + //
                "\"c_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"c_qiandaoTime\" INTEGER NOT NULL ," + // 1: qiandaoTime
                "\"c_title\" TEXT," + // 2: title
                "\"c_subtitle\" TEXT );"); // 3: subTitle
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"qiandaoDb\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, QiandaoModel entity) {
        // Clearing first matters because null id, title and subTitle are skipped rather than
        // bound. Without the clear, a reused statement would keep the previous entity's values in
        // those slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the next row id; a set id is written as
        // given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, because qiandaoTime cannot be null.
        stmt.bindLong(2, entity.getQiandaoTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(4, subTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, QiandaoModel entity) {
        // Same binding for the android SQLiteStatement type. The two overloads must stay identical
        // in positions and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getQiandaoTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(4, subTitle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset + 0. A NULL there gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QiandaoModel readEntity(Cursor cursor, int offset) {
        // Offsets follow the Properties ordinals. With offset 0, title is read from column 2; with
        // offset 4, it is read from column 6.
        QiandaoModel entity = new QiandaoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // qiandaoTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // subTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QiandaoModel entity, int offset) {
        // Refills an existing object in place instead of creating a new one, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQiandaoTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(QiandaoModel entity, long rowId) {
        // Writes the new row id back so the object can later be updated or deleted by key. On an
        // empty table, the first insert with a null id sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QiandaoModel entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QiandaoModel entity) {
        // True once the entity has an id, either after an insert or when it was read from the
        // table.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Marks entities as mutable, which matches the setters that readEntity and
        // updateKeyAfterInsert call.
        return true;
    }
    
}
