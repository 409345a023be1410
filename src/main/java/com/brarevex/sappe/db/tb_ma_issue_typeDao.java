/*
 * Maps tb_ma_issue_type entities to rows of the seven-column TB_MA_ISSUE_TYPE SQLite table for
 * greenDAO's AbstractDao. Properties, the CREATE statement, bindValues and both readEntity forms
 * share a single column order: ordinal n sits at table position n, bind index n+1 and cursor
 * offset+n. ISSUE_TYPE_ID, a text column at position 5, is the primary key, and the other columns
 * accept NULL.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_ISSUE_TYPE".
*/
public class tb_ma_issue_typeDao extends AbstractDao<tb_ma_issue_type, String> {

    public static final String TABLENAME = "TB_MA_ISSUE_TYPE";

    /**
     * Properties of entity tb_ma_issue_type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals here fix cursor positions for the whole DAO; reordering one without
         * changing createTable, bindValues and readEntity breaks the mapping.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * Marked as primary key by its true flag, matching ISSUE_TYPE_ID TEXT PRIMARY KEY NOT
         * NULL.
         */
        public final static Property Issue_type_id = new Property(5, String.class, "issue_type_id", true, "ISSUE_TYPE_ID");
        public final static Property Issue_type_name = new Property(6, String.class, "issue_type_name", false, "ISSUE_TYPE_NAME");
    }

    public tb_ma_issue_typeDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_issue_typeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The optional IF NOT EXISTS lets callers run this against a database that may already
        // contain the table without an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_ISSUE_TYPE\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"ISSUE_TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: issue_type_id
                "\"ISSUE_TYPE_NAME\" TEXT);"); // 6: issue_type_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS is included only when requested; without it a missing table causes an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_ISSUE_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_issue_type entity) {
        // Every parameter becomes NULL here, so fields skipped for being null below are written as
        // NULL, not as stale values from an earlier bind.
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
 
        // Index 6 comes from ordinal 5 plus one; a null id is left as NULL and rejected by the NOT
        // NULL primary key.
        String issue_type_id = entity.getIssue_type_id();
        if (issue_type_id != null) {
            stmt.bindString(6, issue_type_id);
        }
 
        String issue_type_name = entity.getIssue_type_name();
        if (issue_type_name != null) {
            stmt.bindString(7, issue_type_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits five columns after offset, e.g. column 7 when offset is 2; a NULL value
        // returns null.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_ma_issue_type readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive columns starting at offset into the constructor; NULL columns
        // become null fields.
        tb_ma_issue_type entity = new tb_ma_issue_type(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // issue_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // issue_type_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_ma_issue_type entity, int offset) {
        // Same offsets as the constructor form, but writes into an existing instance through its
        // setters.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIssue_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIssue_type_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_ma_issue_type entity, long rowId) {
        // The key is the string id already held by the entity, so rowId plays no part.
        return entity.getIssue_type_id();
    }
    
    @Override
    public String getKey(tb_ma_issue_type entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getIssue_type_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat these entities as mutable, matching the
        // setter-based readEntity.
        return true;
    }
    
}
