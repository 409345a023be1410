/*
 * Maps tb_ma_posm_type objects to the SQLite table TB_MA_POSM_TYPE on top of greenDAO's
 * AbstractDao, keyed by the text id. The static createTable and dropTable manage the schema. The
 * base class calls the overridden hooks: bindValues fills statement parameters on write,
 * readEntity and readKey pull values from a cursor on read, and getKey and updateKeyAfterInsert
 * supply the key. Column position is the shared contract: Property ordinal, CREATE TABLE column,
 * cursor offset and bind index minus one all refer to the same field. A column added anywhere must
 * therefore be added at the same position in all of them.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_POSM_TYPE".
*/
public class tb_ma_posm_typeDao extends AbstractDao<tb_ma_posm_type, String> {

    public static final String TABLENAME = "TB_MA_POSM_TYPE";

    /**
     * Properties of entity tb_ma_posm_type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must equal the column positions in createTable; only Posm_type_id passes
         * true, marking it as the primary key.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        public final static Property Posm_type_id = new Property(5, String.class, "posm_type_id", true, "POSM_TYPE_ID");
        public final static Property Posm_type_name = new Property(6, String.class, "posm_type_name", false, "POSM_TYPE_NAME");
    };


    public tb_ma_posm_typeDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_posm_typeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is TEXT PRIMARY KEY NOT NULL, so rows are keyed by the caller's string
        // rather than an autoincrement number. SQLite rejects an insert with a null id.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_POSM_TYPE\" (" + //
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"POSM_TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: posm_type_id
                "\"POSM_TYPE_NAME\" TEXT);"); // 6: posm_type_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_POSM_TYPE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_posm_type entity) {
        // Null fields are simply not bound below, so clearing first matters. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // SQLite parameters count from 1, so each field binds at its property ordinal plus
            // one: stsrc (0) goes to 1 and posm_type_id (5) to 6.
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
 
        String posm_type_id = entity.getPosm_type_id();
        if (posm_type_id != null) {
            stmt.bindString(6, posm_type_id);
        }
 
        String posm_type_name = entity.getPosm_type_name();
        if (posm_type_name != null) {
            stmt.bindString(7, posm_type_name);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column 5 of this entity's block: with offset 0 the id is read from
        // cursor column 5, and with offset 7 from column 12.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_ma_posm_type readEntity(Cursor cursor, int offset) {
        tb_ma_posm_type entity = new tb_ma_posm_type( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // posm_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // posm_type_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_ma_posm_type entity, int offset) {
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosm_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosm_type_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_ma_posm_type entity, long rowId) {
        // The row id SQLite assigns is ignored because the key is the entity's own text id, which
        // is already set before insert.
        return entity.getPosm_type_id();
    }
    @Override
    public String getKey(tb_ma_posm_type entity) {
        return entity != null ? entity.getPosm_type_id() : null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
