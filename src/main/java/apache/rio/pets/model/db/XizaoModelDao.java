/*
 * Maps XizaoModel objects to rows of the xizaoDb table for greenDAO, with the same layout as the
 * qiandaoDb DAO: id, a time, a title and a subtitle. Properties gives each column its ordinal and
 * name. createTable and dropTable issue the DDL, bindValues writes an entity by position, and
 * readEntity reads a cursor from an offset. updateKeyAfterInsert writes the row id back after an
 * insert. Properties ordinals, bind positions, cursor offsets and the CREATE TABLE order have to
 * match, so a column change touches all of them.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.model.entity.XizaoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*dao类，封装表操作方法
* DAO for table "xizaoDb".
*/
public class XizaoModelDao extends AbstractDao<XizaoModel, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "xizaoDb";

    /**
     * Properties of entity XizaoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key. Columns carry a c_ prefix, and subTitle maps to the
         * lowercase c_subtitle, so queries should go through these Property objects.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "c_id");
        /**
         * xizaoTime is a primitive long, matching its NOT NULL column.
         */
        public final static Property XizaoTime = new Property(1, long.class, "xizaoTime", false, "c_xizaoTime");
        public final static Property Title = new Property(2, String.class, "title", false, "c_title");
        public final static Property SubTitle = new Property(3, String.class, "subTitle", false, "c_subtitle");
    }


    public XizaoModelDao(DaoConfig config) {
        super(config);
    }
    
    public XizaoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating an existing
        // table throws an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Leaving c_id NULL on insert lets AUTOINCREMENT pick a new id that is never one of a
        // deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"xizaoDb\" (" + //
                "\"c_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"c_xizaoTime\" INTEGER NOT NULL ," + // 1: xizaoTime
                "\"c_title\" TEXT," + // 2: title
                "\"c_subtitle\" TEXT );"); // 3: subTitle
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true means dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"xizaoDb\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, XizaoModel entity) {
        // Null id, title and subTitle are skipped rather than bound, so clearing first makes them
        // NULL instead of values left over from a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Binding a set id writes that exact key; a null id leaves it to SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, since xizaoTime is a primitive and its column is NOT NULL.
        stmt.bindLong(2, entity.getXizaoTime());
 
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
    public final void bindValues(SQLiteStatement stmt, XizaoModel entity) {
        // Same binding for android's SQLiteStatement. It must keep the same positions as the
        // overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getXizaoTime());
 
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
        // The key sits at offset + 0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public XizaoModel readEntity(Cursor cursor, int offset) {
        // Offsets follow the Properties ordinals. At offset 0, title is column 2 and subTitle
        // column 3; at offset 4, they are columns 6 and 7.
        XizaoModel entity = new XizaoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // xizaoTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // subTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, XizaoModel entity, int offset) {
        // Refills a given object instead of creating one, with the same column offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXizaoTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(XizaoModel entity, long rowId) {
        // Gives the inserted object its new row id. A first insert with a null id into an empty
        // table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(XizaoModel entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(XizaoModel entity) {
        // True once an id is set, either by an insert or by reading the row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Entities are mutable, matching the setters used by readEntity and updateKeyAfterInsert.
        return true;
    }
    
}
