/*
 * Maps tb_ma_location objects to rows of the TB_MA_LOCATION SQLite table for greenDAO's
 * AbstractDao, keyed by the text column LOCATION_ID. createTable and dropTable manage the schema,
 * bindValues copies the nine string fields into an insert or update statement, and readKey and the
 * two readEntity methods turn cursor columns back into a key or an entity. They all depend on one
 * shared column order, ordinal 0 (STSRC) to 8 (LOCATION_LEVEL_ID), which appears in Properties,
 * the CREATE TABLE text, the bind indexes and the cursor offsets. Changing that order in one place
 * but not the others moves values into the wrong columns without any error, because every column
 * is a string.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_LOCATION".
*/
public class tb_ma_locationDao extends AbstractDao<tb_ma_location, String> {

    /**
     * Public so code outside the DAO can name the table in its own SQL; the statements in this
     * class spell the same name out literally, so renaming the table means changing both.
     */
    public static final String TABLENAME = "TB_MA_LOCATION";

    /**
     * Properties of entity tb_ma_location.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the field name, the primary-key flag and
         * the column name; the ordinal is the column's position in createTable and the amount
         * readEntity adds to offset.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * This is the only Property whose primary-key flag is true, which matches LOCATION_ID TEXT
         * PRIMARY KEY NOT NULL in createTable and the DAO's String key type.
         */
        public final static Property Location_id = new Property(5, String.class, "location_id", true, "LOCATION_ID");
        public final static Property Location_name = new Property(6, String.class, "location_name", false, "LOCATION_NAME");
        public final static Property Location_parent_id = new Property(7, String.class, "location_parent_id", false, "LOCATION_PARENT_ID");
        public final static Property Location_level_id = new Property(8, String.class, "location_level_id", false, "LOCATION_LEVEL_ID");
    };

    public tb_ma_locationDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_locationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable TEXT except LOCATION_ID, and the order written here fixes the
        // cursor positions that are read at offset + 0 through offset + 8.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_LOCATION\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"LOCATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: location_id
                "\"LOCATION_NAME\" TEXT," + // 6: location_name
                "\"LOCATION_PARENT_ID\" TEXT," + // 7: location_parent_id
                "\"LOCATION_LEVEL_ID\" TEXT);"); // 8: location_level_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is absent, the statement fails and execSQL throws
        // an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_LOCATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_location entity) {
        // The same statement is reused for many entities, and the code below skips null fields
        // instead of binding them; clearing first makes each skipped parameter NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        // SQLite parameters are numbered from 1, so the field with ordinal n binds at index n + 1;
        // for example, stsrc has ordinal 0 and binds to parameter 1.
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            stmt.bindString(1, stsrc);
        }
 
        String user_create = entity.getUser_create();
        if (user_create != null) {
            stmt.bindString(2, user_create);
        }
 
        String date_create = entity.getDate_create();
        if (date_create != null) {
            stmt.bindString(3, date_create);
        }
 
        String user_change = entity.getUser_change();
        if (user_change != null) {
            stmt.bindString(4, user_change);
        }
 
        String date_change = entity.getDate_change();
        if (date_change != null) {
            stmt.bindString(5, date_change);
        }
 
        // A null location_id leaves parameter 6 as NULL, and the table's NOT NULL primary key
        // rejects that row on insert.
        String location_id = entity.getLocation_id();
        if (location_id != null) {
            stmt.bindString(6, location_id);
        }
 
        String location_name = entity.getLocation_name();
        if (location_name != null) {
            stmt.bindString(7, location_name);
        }
 
        String location_parent_id = entity.getLocation_parent_id();
        if (location_parent_id != null) {
            stmt.bindString(8, location_parent_id);
        }
 
        String location_level_id = entity.getLocation_level_id();
        if (location_level_id != null) {
            stmt.bindString(9, location_level_id);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column positions here are relative to offset, where this table's columns begin in the
        // cursor; the key is ordinal 5, so with offset 0 it is read from column 5.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_ma_location readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the nine columns that start at offset, testing each column with
        // isNull first so that a NULL column becomes a null field.
        tb_ma_location entity = new tb_ma_location(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // location_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // location_parent_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // location_level_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_ma_location entity, int offset) {
        // Overwrites all nine fields of an existing instance in place, in the same column order,
        // so an object already in memory can be refreshed without creating a new one.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocation_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation_parent_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocation_level_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_ma_location entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text LOCATION_ID that the entity
        // already carries, so the base class gets back that same id.
        return entity.getLocation_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(tb_ma_location entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getLocation_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that tb_ma_location objects may be modified after they
        // are built, as the setter-based readEntity above does.
        return true;
    }
    
}
