/*
 * Maps tb_tr_competitor objects to rows of the TB_TR_COMPETITOR SQLite table through greenDAO's
 * AbstractDao. The table has twelve TEXT columns, and the text column TR_COMPETITOR_ID, at
 * position 5, is the primary key. createTable and dropTable manage the schema. bindValues copies
 * an entity into an insert or update statement, and readKey and the two readEntity methods turn
 * cursor rows back into objects. One column order is shared by Properties, the CREATE TABLE text,
 * bindValues and readEntity, so a change to one must be made to all four.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_TR_COMPETITOR".
*/
public class tb_tr_competitorDao extends AbstractDao<tb_tr_competitor, String> {

    /**
     * The table name that the CREATE and DROP statements use. Queries can reference it without
     * repeating the literal.
     */
    public static final String TABLENAME = "TB_TR_COMPETITOR";

    /**
     * Properties of entity tb_tr_competitor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the row. It must equal the cursor offset
         * that readEntity uses and be one less than the parameter index in bindValues.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * The fourth argument, true, marks this as the primary key; it is the only column in this
         * table marked that way.
         */
        public final static Property Tr_competitor_id = new Property(5, String.class, "tr_competitor_id", true, "TR_COMPETITOR_ID");
        public final static Property Daily_schedule_id = new Property(6, String.class, "daily_schedule_id", false, "DAILY_SCHEDULE_ID");
        public final static Property Competitor_id = new Property(7, String.class, "competitor_id", false, "COMPETITOR_ID");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Photo = new Property(10, String.class, "photo", false, "PHOTO");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
    }

    /**
     * Uses no DaoSession, so the DAO works with the config alone.
     */
    public tb_tr_competitorDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also registers the DaoSession with the base class.
     */
    public tb_tr_competitorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are wrapped in double quotes so that SQLite reads them as identifiers.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_TR_COMPETITOR\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"TR_COMPETITOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: tr_competitor_id
                "\"DAILY_SCHEDULE_ID\" TEXT," + // 6: daily_schedule_id
                "\"COMPETITOR_ID\" TEXT," + // 7: competitor_id
                "\"TITLE\" TEXT," + // 8: title
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"PHOTO\" TEXT," + // 10: photo
                "\"STATUS\" TEXT);"); // 11: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_TR_COMPETITOR\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_tr_competitor entity) {
        // The statement is reused from call to call. Clearing it first means a null field is sent
        // as NULL rather than keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // SQLite parameters start at 1, so each column binds at its position plus one; for
            // example, stsrc at position 0 binds to parameter 1.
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
 
        String tr_competitor_id = entity.getTr_competitor_id();
        if (tr_competitor_id != null) {
            // A null id is sent as NULL, and SQLite then rejects the insert because of the NOT
            // NULL constraint on the primary key.
            stmt.bindString(6, tr_competitor_id);
        }
 
        String daily_schedule_id = entity.getDaily_schedule_id();
        if (daily_schedule_id != null) {
            stmt.bindString(7, daily_schedule_id);
        }
 
        String competitor_id = entity.getCompetitor_id();
        if (competitor_id != null) {
            stmt.bindString(8, competitor_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(11, photo);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            // Status sits at position 11, so it binds to parameter 12, the last one.
            stmt.bindString(12, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from column offset + 5. With offset 0 that is column 5, and with offset
        // 12, when this entity's columns follow twelve others in the cursor, it is column 17.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_tr_competitor readEntity(Cursor cursor, int offset) {
        // Each value is either null or the column's string. The values are passed to the
        // twelve-argument constructor in positions 0 through 11.
        tb_tr_competitor entity = new tb_tr_competitor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tr_competitor_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daily_schedule_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // competitor_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // photo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_tr_competitor entity, int offset) {
        // Fills an existing instance instead of building a new one, and overwrites every field,
        // including a null for each NULL column.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTr_competitor_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDaily_schedule_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompetitor_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoto(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_tr_competitor entity, long rowId) {
        // The key is the text id that the caller sets before insert, so it is returned unchanged
        // instead of being derived from rowId.
        return entity.getTr_competitor_id();
    }
    
    @Override
    public String getKey(tb_tr_competitor entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getTr_competitor_id();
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
