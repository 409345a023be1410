/*
 * Maps tb_ma_competitor entities to rows of the seven-column TB_MA_COMPETITOR SQLite table for
 * greenDAO's AbstractDao. Columns keep one order everywhere: Property ordinal n, position n in the
 * CREATE statement, bind index n+1 and cursor offset+n. The text COMPETITOR_ID at position 5 is
 * the primary key; the other six columns are nullable text, and the SQLite row id never serves as
 * the key.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_COMPETITOR".
*/
public class tb_ma_competitorDao extends AbstractDao<tb_ma_competitor, String> {

    public static final String TABLENAME = "TB_MA_COMPETITOR";

    /**
     * Properties of entity tb_ma_competitor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must agree with createTable and the cursor
         * offsets; the fourth is the primary-key flag, true only for Competitor_id.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        public final static Property Competitor_id = new Property(5, String.class, "competitor_id", true, "COMPETITOR_ID");
        public final static Property Competitor_name = new Property(6, String.class, "competitor_name", false, "COMPETITOR_NAME");
    }

    public tb_ma_competitorDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_competitorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_COMPETITOR\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"COMPETITOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: competitor_id
                "\"COMPETITOR_NAME\" TEXT);"); // 6: competitor_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not present raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_COMPETITOR\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_competitor entity) {
        // Clearing resets every parameter to NULL, so a null field that is skipped below is stored
        // as NULL and never keeps the prior entity's binding.
        stmt.clearBindings();
 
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
 
        // Ordinal 5 binds at index 6; a null competitor_id leaves NULL there, which the NOT NULL
        // key constraint refuses.
        String competitor_id = entity.getCompetitor_id();
        if (competitor_id != null) {
            stmt.bindString(6, competitor_id);
        }
 
        String competitor_name = entity.getCompetitor_name();
        if (competitor_name != null) {
            stmt.bindString(7, competitor_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from offset+5, for example column 5 when offset is 0; NULL maps to null.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_ma_competitor readEntity(Cursor cursor, int offset) {
        // Seven columns from offset feed the constructor in the same order as the table; each NULL
        // column becomes null.
        tb_ma_competitor entity = new tb_ma_competitor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // competitor_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // competitor_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_ma_competitor entity, int offset) {
        // Refreshes an existing object through its setters at the same offsets as the
        // constructor-based readEntity.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompetitor_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompetitor_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_ma_competitor entity, long rowId) {
        // The caller-supplied string id is the key, so the inserted row id is unused.
        return entity.getCompetitor_id();
    }
    
    @Override
    public String getKey(tb_ma_competitor entity) {
        // Null input returns null rather than failing.
        if(entity != null) {
            return entity.getCompetitor_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Reports that entities can be modified in place, as the setter-based readEntity requires.
        return true;
    }
    
}
