/*
 * Maps PetInfo objects to the PET_INFO table. Unlike the other DAOs here, the primary key petID is
 * the last column, "_id" at ordinal 7. readKey therefore reads offset + 7, and bindValues binds
 * the key at index 8, after the seven data columns. Name, variety and weight are nullable text.
 * Sex, petType, birthday and the isSterilization flag are NOT NULL integers, with the flag stored
 * as 1 or 0. The Properties ordinals, createTable order, bind indices and cursor offsets must stay
 * in step, and updateKeyAfterInsert writes the new row id into petID.
 */
package apache.rio.pets.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import apache.rio.pets.bean.PetInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**dao类，封装表操作方法
* DAO for table "PET_INFO".
*/
public class PetInfoDao extends AbstractDao<PetInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as literal
     * text.
     */
    public static final String TABLENAME = "PET_INFO";

    /**
     * Properties of entity PetInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(1, int.class, "sex", false, "SEX");
        public final static Property Variety = new Property(2, String.class, "variety", false, "VARIETY");
        public final static Property Weight = new Property(3, String.class, "weight", false, "WEIGHT");
        public final static Property IsSterilization = new Property(4, boolean.class, "isSterilization", false, "IS_STERILIZATION");
        public final static Property Birthday = new Property(5, long.class, "birthday", false, "BIRTHDAY");
        public final static Property PetType = new Property(6, int.class, "petType", false, "PET_TYPE");
        /**
         * Ordinal 7, so bind index 8 and cursor offset + 7. The true flag marks petID as the key.
         */
        public final static Property PetID = new Property(7, Long.class, "petID", true, "_id");
    }


    public PetInfoDao(DaoConfig config) {
        super(config);
    }
    
    public PetInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE fails if PET_INFO already exists. With true, the existing
        // table and its rows are kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is named _id. Because it is declared INTEGER PRIMARY KEY, it is the
        // SQLite row id even though it comes last.
        db.execSQL("CREATE TABLE " + constraint + "\"PET_INFO\" (" + //
                "\"NAME\" TEXT," + // 0: name
                "\"SEX\" INTEGER NOT NULL ," + // 1: sex
                "\"VARIETY\" TEXT," + // 2: variety
                "\"WEIGHT\" TEXT," + // 3: weight
                "\"IS_STERILIZATION\" INTEGER NOT NULL ," + // 4: isSterilization
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 5: birthday
                "\"PET_TYPE\" INTEGER NOT NULL ," + // 6: petType
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 7: petID
    }

    /** Drops the table */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PET_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, PetInfo entity) {
        // Clearing first makes every slot skipped below for a null value (name, variety, weight,
        // petID) bind as SQL NULL instead of a leftover value.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getSex());
 
        String variety = entity.getVariety();
        if (variety != null) {
            stmt.bindString(3, variety);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(4, weight);
        }
        // true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getIsSterilization() ? 1L: 0L);
        stmt.bindLong(6, entity.getBirthday());
        stmt.bindLong(7, entity.getPetType());
 
        // A null petID leaves slot 8 NULL, so SQLite assigns a new _id on insert. A petID that is
        // set is written as given.
        Long petID = entity.getPetID();
        if (petID != null) {
            stmt.bindLong(8, petID);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, PetInfo entity) {
        // Same bindings as the DatabaseStatement overload above, so the two must change together.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getSex());
 
        String variety = entity.getVariety();
        if (variety != null) {
            stmt.bindString(3, variety);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(4, weight);
        }
        stmt.bindLong(5, entity.getIsSterilization() ? 1L: 0L);
        stmt.bindLong(6, entity.getBirthday());
        stmt.bindLong(7, entity.getPetType());
 
        Long petID = entity.getPetID();
        if (petID != null) {
            stmt.bindLong(8, petID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 7. With offset 0 that is cursor column 7, the eighth column,
        // matching the CREATE TABLE order.
        return cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public PetInfo readEntity(Cursor cursor, int offset) {
        // isNull guards the nullable text columns and petID, so NULL becomes Java null.
        // isSterilization reads true for any non-zero value, such as 1.
        PetInfo entity = new PetInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.getInt(offset + 1), // sex
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // variety
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // weight
            cursor.getShort(offset + 4) != 0, // isSterilization
            cursor.getLong(offset + 5), // birthday
            cursor.getInt(offset + 6), // petType
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // petID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PetInfo entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor call above.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSex(cursor.getInt(offset + 1));
        entity.setVariety(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeight(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSterilization(cursor.getShort(offset + 4) != 0);
        entity.setBirthday(cursor.getLong(offset + 5));
        entity.setPetType(cursor.getInt(offset + 6));
        entity.setPetID(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PetInfo entity, long rowId) {
        // The new row id goes into petID, because _id is the INTEGER PRIMARY KEY and therefore
        // equals the row id.
        entity.setPetID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PetInfo entity) {
        if(entity != null) {
            return entity.getPetID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PetInfo entity) {
        // Returns true once petID is set, for example after an insert has stored the row id.
        return entity.getPetID() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
