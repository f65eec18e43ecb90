/*
 * Maps SearchModel objects to rows of the searchDb table for greenDAO. Properties names the four
 * columns: key, search text, a count and a date. createTable and dropTable issue the DDL,
 * bindValues writes an entity into a prepared statement by position, and readKey and readEntity
 * read it back from a cursor offset. After an insert, updateKeyAfterInsert stores the new row id
 * in the entity. The ordinals, bind positions, cursor offsets and CREATE TABLE column order must
 * stay in step.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.model.entity.SearchModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
*dao类，封装表操作方法
* DAO for table "searchDb".
*/
public class SearchModelDao extends AbstractDao<SearchModel, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "searchDb";

    /**
     * Properties of entity SearchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key. Each column name is the property name with a c_ prefix.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "c_id");
        /**
         * searchkey is the only nullable data column; times and date are primitives and NOT NULL.
         */
        public final static Property Searchkey = new Property(1, String.class, "searchkey", false, "c_searchkey");
        /**
         * times is an int read with getInt and bound through bindLong, which widens it without
         * loss.
         */
        public final static Property Times = new Property(2, int.class, "times", false, "c_times");
        public final static Property Date = new Property(3, long.class, "date", false, "c_date");
    }


    public SearchModelDao(DaoConfig config) {
        super(config);
    }
    
    public SearchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so a second call on an existing table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL c_id on insert lets SQLite assign the next id through AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"searchDb\" (" + //
                "\"c_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"c_searchkey\" TEXT," + // 1: searchkey
                "\"c_times\" INTEGER NOT NULL ," + // 2: times
                "\"c_date\" INTEGER NOT NULL );"); // 3: date
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true keeps a drop of a missing table from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"searchDb\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SearchModel entity) {
        // Clearing is needed because a null id or searchkey is skipped rather than bound. A reused
        // statement would otherwise keep the previous row's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
        // times and date are bound on every call because primitives cannot be null, which
        // satisfies their NOT NULL columns.
        stmt.bindLong(3, entity.getTimes());
        stmt.bindLong(4, entity.getDate());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SearchModel entity) {
        // Mirror of the DatabaseStatement overload; both must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
        stmt.bindLong(3, entity.getTimes());
        stmt.bindLong(4, entity.getDate());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds the key; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchModel readEntity(Cursor cursor, int offset) {
        // With offset 0, searchkey comes from column 1, times from 2 and date from 3. With offset
        // 4, they come from columns 5, 6 and 7.
        SearchModel entity = new SearchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchkey
            cursor.getInt(offset + 2), // times
            cursor.getLong(offset + 3) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchModel entity, int offset) {
        // Refills an existing object in place with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchkey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimes(cursor.getInt(offset + 2));
        entity.setDate(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SearchModel entity, long rowId) {
        // Stores the insert's row id so later updates and deletes can find the row. For example,
        // rowId 7 sets id to 7 and returns it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchModel entity) {
        // A null entity yields a null key rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SearchModel entity) {
        // True for entities that were inserted or read from the table.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Entities are mutable, which matches the setters used above.
        return true;
    }
    
}
