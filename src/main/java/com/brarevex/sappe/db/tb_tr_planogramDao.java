/*
 * Maps tb_tr_planogram objects to rows of the TB_TR_PLANOGRAM SQLite table through greenDAO's
 * AbstractDao. The table has thirteen TEXT columns, with TR_PLANOGRAM_ID at position 5 as the text
 * primary key, and two photo columns, AFTER_PHOTO and BEFORE_PHOTO, at positions 10 and 11.
 * createTable and dropTable manage the schema. bindValues copies entity fields into statement
 * parameters, and readKey and the readEntity overloads copy cursor columns back. The column order
 * in Properties, the CREATE TABLE text, bindValues and readEntity must match, or values end up in
 * the wrong columns.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_TR_PLANOGRAM".
*/
public class tb_tr_planogramDao extends AbstractDao<tb_tr_planogram, String> {

    /**
     * The table name, used by the create and drop statements and available to queries.
     */
    public static final String TABLENAME = "TB_TR_PLANOGRAM";

    /**
     * Properties of entity tb_tr_planogram.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, which must line up with the readEntity offset
         * and the bindValues index minus one.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * The only property flagged as the primary key, backed by the PRIMARY KEY NOT NULL column
         * below.
         */
        public final static Property Tr_planogram_id = new Property(5, String.class, "tr_planogram_id", true, "TR_PLANOGRAM_ID");
        public final static Property Daily_schedule_id = new Property(6, String.class, "daily_schedule_id", false, "DAILY_SCHEDULE_ID");
        public final static Property Planogram_type_id = new Property(7, String.class, "planogram_type_id", false, "PLANOGRAM_TYPE_ID");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        /**
         * After_photo comes before Before_photo in the column order. Swapping the two here alone
         * would store each photo in the other's column.
         */
        public final static Property After_photo = new Property(10, String.class, "after_photo", false, "AFTER_PHOTO");
        public final static Property Before_photo = new Property(11, String.class, "before_photo", false, "BEFORE_PHOTO");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
    }

    /**
     * Creates the DAO from its config alone, with no session.
     */
    public tb_tr_planogramDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to the base class as well.
     */
    public tb_tr_planogramDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_TR_PLANOGRAM\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"TR_PLANOGRAM_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: tr_planogram_id
                "\"DAILY_SCHEDULE_ID\" TEXT," + // 6: daily_schedule_id
                "\"PLANOGRAM_TYPE_ID\" TEXT," + // 7: planogram_type_id
                "\"TITLE\" TEXT," + // 8: title
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"AFTER_PHOTO\" TEXT," + // 10: after_photo
                "\"BEFORE_PHOTO\" TEXT," + // 11: before_photo
                "\"STATUS\" TEXT);"); // 12: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Adds IF EXISTS when asked, so dropping a missing table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_TR_PLANOGRAM\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_tr_planogram entity) {
        // The statement is reused for each entity. Clearing it first stops an old value from
        // staying bound when the current entity has null in that field.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // One-based parameters: position 0 binds to parameter 1.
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
 
        String tr_planogram_id = entity.getTr_planogram_id();
        if (tr_planogram_id != null) {
            // A null id leaves parameter 6 NULL, and SQLite then rejects the row because of the
            // NOT NULL primary key.
            stmt.bindString(6, tr_planogram_id);
        }
 
        String daily_schedule_id = entity.getDaily_schedule_id();
        if (daily_schedule_id != null) {
            stmt.bindString(7, daily_schedule_id);
        }
 
        String planogram_type_id = entity.getPlanogram_type_id();
        if (planogram_type_id != null) {
            stmt.bindString(8, planogram_type_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String after_photo = entity.getAfter_photo();
        if (after_photo != null) {
            // after_photo is at position 10 and binds to parameter 11, and before_photo is at
            // position 11 and binds to parameter 12.
            stmt.bindString(11, after_photo);
        }
 
        String before_photo = entity.getBefore_photo();
        if (before_photo != null) {
            stmt.bindString(12, before_photo);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            // Status is at position 12, so it binds to parameter 13, the last one.
            stmt.bindString(13, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 5, so offset 0 reads column 5 and offset 13 reads column 18.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_tr_planogram readEntity(Cursor cursor, int offset) {
        // Passes thirteen values, each null or a string, to the entity's constructor in column
        // order 0 to 12.
        tb_tr_planogram entity = new tb_tr_planogram(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tr_planogram_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daily_schedule_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // planogram_type_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // after_photo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // before_photo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_tr_planogram entity, int offset) {
        // Refills an existing instance in place. Every field is overwritten, so a NULL column sets
        // its field to null.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTr_planogram_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDaily_schedule_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlanogram_type_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAfter_photo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBefore_photo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_tr_planogram entity, long rowId) {
        // The key is the caller-supplied text id, so it is returned as is and rowId has no effect
        // on it.
        return entity.getTr_planogram_id();
    }
    
    @Override
    public String getKey(tb_tr_planogram entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getTr_planogram_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated.
        return true;
    }
    
}
