/*
 * Maps tb_ma_channel entities to rows of the TB_MA_CHANNEL SQLite table for greenDAO's
 * AbstractDao, which calls these overrides while loading and saving. One position sequence ties
 * the parts together: a column's Property ordinal n is its place in createTable, its bind index
 * n+1 in bindValues and its cursor offset+n in readKey and readEntity. The text CHANNEL_ID at
 * position 5 is the primary key, and getKey, readKey and updateKeyAfterInsert all return it rather
 * than the SQLite row id. Every other column is nullable text.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_CHANNEL".
*/
public class tb_ma_channelDao extends AbstractDao<tb_ma_channel, String> {

    public static final String TABLENAME = "TB_MA_CHANNEL";

    /**
     * Properties of entity tb_ma_channel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal must equal the column's position in createTable and its cursor offset, or
         * queries built from these constants would hit the wrong column.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * The only property flagged as primary key, matching CHANNEL_ID TEXT PRIMARY KEY NOT NULL
         * below.
         */
        public final static Property Channel_id = new Property(5, String.class, "channel_id", true, "CHANNEL_ID");
        public final static Property Channel_name = new Property(6, String.class, "channel_name", false, "CHANNEL_NAME");
        public final static Property Channel_parent_id = new Property(7, String.class, "channel_parent_id", false, "CHANNEL_PARENT_ID");
        public final static Property Channel_level_id = new Property(8, String.class, "channel_level_id", false, "CHANNEL_LEVEL_ID");
        public final static Property Channel_level_name = new Property(9, String.class, "channel_level_name", false, "CHANNEL_LEVEL_NAME");
    }

    public tb_ma_channelDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_channelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true this becomes CREATE TABLE IF NOT EXISTS, so an existing table is
        // left alone; with false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_CHANNEL\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"CHANNEL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: channel_id
                "\"CHANNEL_NAME\" TEXT," + // 6: channel_name
                "\"CHANNEL_PARENT_ID\" TEXT," + // 7: channel_parent_id
                "\"CHANNEL_LEVEL_ID\" TEXT," + // 8: channel_level_id
                "\"CHANNEL_LEVEL_NAME\" TEXT);"); // 9: channel_level_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error; true makes it a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_CHANNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_channel entity) {
        // The statement is reused across entities, so bindings are cleared first: a null field
        // below is skipped, and after clearBindings its parameter is NULL instead of the previous
        // entity's value.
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
 
        // Bind index 6 is ordinal 5 plus one. A null id leaves this parameter NULL, which the NOT
        // NULL primary key rejects when the statement runs.
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(6, channel_id);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(7, channel_name);
        }
 
        String channel_parent_id = entity.getChannel_parent_id();
        if (channel_parent_id != null) {
            stmt.bindString(8, channel_parent_id);
        }
 
        String channel_level_id = entity.getChannel_level_id();
        if (channel_level_id != null) {
            stmt.bindString(9, channel_level_id);
        }
 
        String channel_level_name = entity.getChannel_level_name();
        if (channel_level_name != null) {
            stmt.bindString(10, channel_level_name);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is five columns past offset: offset 0 reads cursor column 5, offset 3 reads
        // column 8. A NULL column gives null.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_ma_channel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset, in constructor
        // order; each NULL column becomes null, not an empty string.
        tb_ma_channel entity = new tb_ma_channel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // channel_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // channel_parent_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // channel_level_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // channel_level_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_ma_channel entity, int offset) {
        // Overwrites every field of an existing entity through its setters, using the same offsets
        // as the constructor form so both read a row identically.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannel_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChannel_parent_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChannel_level_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setChannel_level_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_ma_channel entity, long rowId) {
        // The string id was already set by the caller, so rowId is ignored and the id is returned
        // unchanged.
        return entity.getChannel_id();
    }
    
    @Override
    public String getKey(tb_ma_channel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getChannel_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that these entities may be changed in place, which the setter-based
        // readEntity does.
        return true;
    }
    
}
