/*
 * Maps tb_daily_schedule to the SQLite table TB_DAILY_SCHEDULE on top of greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues copies an entity's 33 fields into a
 * prepared statement. readKey and both readEntity methods turn a cursor row back into a key or
 * entity. getKey and updateKeyAfterInsert tie identity to the caller-supplied daily_schedule_id
 * string rather than to SQLite's rowid. Three numbering schemes must stay aligned: Property
 * ordinals and cursor offsets run 0 to 32, while statement bind indices are one-based and run 1 to
 * 33.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_DAILY_SCHEDULE".
*/
public class tb_daily_scheduleDao extends AbstractDao<tb_daily_schedule, String> {

    /**
     * Bare table name; the SQL in createTable and dropTable repeats it in double quotes rather
     * than using this constant.
     */
    public static final String TABLENAME = "TB_DAILY_SCHEDULE";

    /**
     * Properties of entity tb_daily_schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. daily_schedule_id is the only one flagged true, which makes it the
         * single-column String key used by the generic AbstractDao<tb_daily_schedule, String>
         * type.
         */
        public final static Property Daily_schedule_id = new Property(0, String.class, "daily_schedule_id", true, "DAILY_SCHEDULE_ID");
        public final static Property User_type_id = new Property(1, String.class, "user_type_id", false, "USER_TYPE_ID");
        public final static Property User_type_name = new Property(2, String.class, "user_type_name", false, "USER_TYPE_NAME");
        public final static Property User_id = new Property(3, String.class, "user_id", false, "USER_ID");
        public final static Property Full_name = new Property(4, String.class, "full_name", false, "FULL_NAME");
        public final static Property Customer_id = new Property(5, String.class, "customer_id", false, "CUSTOMER_ID");
        public final static Property Customer_name = new Property(6, String.class, "customer_name", false, "CUSTOMER_NAME");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property No_phone = new Property(8, String.class, "no_phone", false, "NO_PHONE");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        /**
         * Ordinal 10 means column offset+10 in readEntity and bind index 11 in bindValues; every
         * property follows this ordinal plus one rule for binding.
         */
        public final static Property Latitude = new Property(10, String.class, "latitude", false, "LATITUDE");
        public final static Property Longtitude = new Property(11, String.class, "longtitude", false, "LONGTITUDE");
        public final static Property Radius = new Property(12, String.class, "radius", false, "RADIUS");
        public final static Property Pic_id = new Property(13, String.class, "pic_id", false, "PIC_ID");
        public final static Property Pic_phone_number = new Property(14, String.class, "pic_phone_number", false, "PIC_PHONE_NUMBER");
        public final static Property Customer_code = new Property(15, String.class, "customer_code", false, "CUSTOMER_CODE");
        public final static Property Channel_id = new Property(16, String.class, "channel_id", false, "CHANNEL_ID");
        public final static Property Channel_name = new Property(17, String.class, "channel_name", false, "CHANNEL_NAME");
        public final static Property Channel_level_id = new Property(18, String.class, "channel_level_id", false, "CHANNEL_LEVEL_ID");
        public final static Property Channel_level_name = new Property(19, String.class, "channel_level_name", false, "CHANNEL_LEVEL_NAME");
        public final static Property Date = new Property(20, String.class, "date", false, "DATE");
        public final static Property Date_check_in = new Property(21, String.class, "date_check_in", false, "DATE_CHECK_IN");
        public final static Property Date_check_out = new Property(22, String.class, "date_check_out", false, "DATE_CHECK_OUT");
        public final static Property Latitude_in = new Property(23, String.class, "latitude_in", false, "LATITUDE_IN");
        public final static Property Longtitude_in = new Property(24, String.class, "longtitude_in", false, "LONGTITUDE_IN");
        public final static Property Latitude_out = new Property(25, String.class, "latitude_out", false, "LATITUDE_OUT");
        public final static Property Longtitude_out = new Property(26, String.class, "longtitude_out", false, "LONGTITUDE_OUT");
        public final static Property Status = new Property(27, String.class, "status", false, "STATUS");
        public final static Property User_create = new Property(28, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(29, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(30, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(31, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * Ordinal 32 is the last, so there are 33 columns in total; a new column needs the next
         * ordinal here and matching changes in createTable, bindValues and both readEntity
         * methods.
         */
        public final static Property Stsrc = new Property(32, String.class, "stsrc", false, "STSRC");
    }

    public tb_daily_scheduleDao(DaoConfig config) {
        // The DaoConfig carries the database and table metadata that AbstractDao uses to build and
        // cache its statements.
        super(config);
    }
    
    public tb_daily_scheduleDao(DaoConfig config, DaoSession daoSession) {
        // Same as the first constructor, but also hands the base class a DaoSession.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. With
        // ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TB_DAILY_SCHEDULE"
        // (...), and an existing table is left alone. With false it is plain CREATE TABLE, and
        // SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Property ordinals. Only the key column has NOT NULL, and
        // all other 32 columns are nullable TEXT, so any entity field may be null except
        // daily_schedule_id. Identifiers are double-quoted so the names are taken literally.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_DAILY_SCHEDULE\" (" +
                "\"DAILY_SCHEDULE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: daily_schedule_id
                "\"USER_TYPE_ID\" TEXT," + // 1: user_type_id
                "\"USER_TYPE_NAME\" TEXT," + // 2: user_type_name
                "\"USER_ID\" TEXT," + // 3: user_id
                "\"FULL_NAME\" TEXT," + // 4: full_name
                "\"CUSTOMER_ID\" TEXT," + // 5: customer_id
                "\"CUSTOMER_NAME\" TEXT," + // 6: customer_name
                "\"ADDRESS\" TEXT," + // 7: address
                "\"NO_PHONE\" TEXT," + // 8: no_phone
                "\"EMAIL\" TEXT," + // 9: email
                "\"LATITUDE\" TEXT," + // 10: latitude
                "\"LONGTITUDE\" TEXT," + // 11: longtitude
                "\"RADIUS\" TEXT," + // 12: radius
                "\"PIC_ID\" TEXT," + // 13: pic_id
                "\"PIC_PHONE_NUMBER\" TEXT," + // 14: pic_phone_number
                "\"CUSTOMER_CODE\" TEXT," + // 15: customer_code
                "\"CHANNEL_ID\" TEXT," + // 16: channel_id
                "\"CHANNEL_NAME\" TEXT," + // 17: channel_name
                "\"CHANNEL_LEVEL_ID\" TEXT," + // 18: channel_level_id
                "\"CHANNEL_LEVEL_NAME\" TEXT," + // 19: channel_level_name
                "\"DATE\" TEXT," + // 20: date
                "\"DATE_CHECK_IN\" TEXT," + // 21: date_check_in
                "\"DATE_CHECK_OUT\" TEXT," + // 22: date_check_out
                "\"LATITUDE_IN\" TEXT," + // 23: latitude_in
                "\"LONGTITUDE_IN\" TEXT," + // 24: longtitude_in
                "\"LATITUDE_OUT\" TEXT," + // 25: latitude_out
                "\"LONGTITUDE_OUT\" TEXT," + // 26: longtitude_out
                "\"STATUS\" TEXT," + // 27: status
                "\"USER_CREATE\" TEXT," + // 28: user_create
                "\"DATE_CREATE\" TEXT," + // 29: date_create
                "\"USER_CHANGE\" TEXT," + // 30: user_change
                "\"DATE_CHANGE\" TEXT," + // 31: date_change
                "\"STSRC\" TEXT);"); // 32: stsrc
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_DAILY_SCHEDULE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_daily_schedule entity) {
        // Clearing first matters because each null field below is skipped rather than bound, and a
        // cleared parameter is NULL. Without it, a statement reused for a second entity would keep
        // the first entity's value. For example, if entity A had email set and entity B has email
        // null, B would be written with A's email.
        stmt.clearBindings();
 
        String daily_schedule_id = entity.getDaily_schedule_id();
        // A null key leaves parameter 1 NULL, which the NOT NULL primary key column rejects, so
        // the write fails with a constraint error.
        if (daily_schedule_id != null) {
            stmt.bindString(1, daily_schedule_id);
        }
 
        String user_type_id = entity.getUser_type_id();
        // Bind index is ordinal plus one: user_type_id has ordinal 1 and binds at index 2.
        if (user_type_id != null) {
            stmt.bindString(2, user_type_id);
        }
 
        String user_type_name = entity.getUser_type_name();
        if (user_type_name != null) {
            stmt.bindString(3, user_type_name);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(4, user_id);
        }
 
        String full_name = entity.getFull_name();
        if (full_name != null) {
            stmt.bindString(5, full_name);
        }
 
        String customer_id = entity.getCustomer_id();
        if (customer_id != null) {
            stmt.bindString(6, customer_id);
        }
 
        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(7, customer_name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String no_phone = entity.getNo_phone();
        if (no_phone != null) {
            stmt.bindString(9, no_phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String latitude = entity.getLatitude();
        // Ordinal 10 goes to index 11, following the same plus-one rule as every other column.
        if (latitude != null) {
            stmt.bindString(11, latitude);
        }
 
        String longtitude = entity.getLongtitude();
        if (longtitude != null) {
            stmt.bindString(12, longtitude);
        }
 
        String radius = entity.getRadius();
        if (radius != null) {
            stmt.bindString(13, radius);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(14, pic_id);
        }
 
        String pic_phone_number = entity.getPic_phone_number();
        if (pic_phone_number != null) {
            stmt.bindString(15, pic_phone_number);
        }
 
        String customer_code = entity.getCustomer_code();
        if (customer_code != null) {
            stmt.bindString(16, customer_code);
        }
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(17, channel_id);
        }
 
        String channel_name = entity.getChannel_name();
        if (channel_name != null) {
            stmt.bindString(18, channel_name);
        }
 
        String channel_level_id = entity.getChannel_level_id();
        if (channel_level_id != null) {
            stmt.bindString(19, channel_level_id);
        }
 
        String channel_level_name = entity.getChannel_level_name();
        if (channel_level_name != null) {
            stmt.bindString(20, channel_level_name);
        }
 
        String date = entity.getDate();
        // Dates are bound as plain text exactly as the entity holds them; no conversion happens.
        if (date != null) {
            stmt.bindString(21, date);
        }
 
        String date_check_in = entity.getDate_check_in();
        if (date_check_in != null) {
            stmt.bindString(22, date_check_in);
        }
 
        String date_check_out = entity.getDate_check_out();
        if (date_check_out != null) {
            stmt.bindString(23, date_check_out);
        }
 
        String latitude_in = entity.getLatitude_in();
        if (latitude_in != null) {
            stmt.bindString(24, latitude_in);
        }
 
        String longtitude_in = entity.getLongtitude_in();
        if (longtitude_in != null) {
            stmt.bindString(25, longtitude_in);
        }
 
        String latitude_out = entity.getLatitude_out();
        if (latitude_out != null) {
            stmt.bindString(26, latitude_out);
        }
 
        String longtitude_out = entity.getLongtitude_out();
        if (longtitude_out != null) {
            stmt.bindString(27, longtitude_out);
        }
 
        String status = entity.getStatus();
        // Status has ordinal 27 and binds at index 28.
        if (status != null) {
            stmt.bindString(28, status);
        }
 
        String user_create = entity.getUser_create();
        if (user_create != null) {
            stmt.bindString(29, user_create);
        }
 
        String date_create = entity.getDate_create();
        if (date_create != null) {
            stmt.bindString(30, date_create);
        }
 
        String user_change = entity.getUser_change();
        if (user_change != null) {
            stmt.bindString(31, user_change);
        }
 
        String date_change = entity.getDate_change();
        if (date_change != null) {
            stmt.bindString(32, date_change);
        }
 
        String stsrc = entity.getStsrc();
        // Index 33 is the last parameter and equals the total column count.
        if (stsrc != null) {
            stmt.bindString(33, stsrc);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is always at
        // offset+0; a NULL column comes back as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public tb_daily_schedule readEntity(Cursor cursor, int offset) {
        // Builds the entity through the full 33-argument constructor, so the argument order here
        // must match both the constructor's parameter order and the column order. Each isNull
        // check turns SQL NULL into Java null explicitly.
        tb_daily_schedule entity = new tb_daily_schedule(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // daily_schedule_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_type_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // full_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // customer_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customer_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // no_phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // latitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // longtitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // radius
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pic_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pic_phone_number
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // customer_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // channel_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // channel_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // channel_level_id
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // channel_level_name
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // date
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // date_check_in
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // date_check_out
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // latitude_in
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // longtitude_in
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // latitude_out
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // longtitude_out
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // status
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // user_create
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // date_create
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // user_change
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // date_change
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // stsrc
        );
        // The result is a new instance on every call; the cursor is only read, not moved.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_daily_schedule entity, int offset) {
        // Overwrites every field, the key included, with the row's values. A column that is NULL
        // sets the field to null instead of keeping the entity's earlier value.
        entity.setDaily_schedule_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_type_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_type_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFull_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustomer_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomer_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNo_phone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongtitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRadius(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPic_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPic_phone_number(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCustomer_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChannel_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChannel_name(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChannel_level_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setChannel_level_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDate_check_in(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDate_check_out(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLatitude_in(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLongtitude_in(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLatitude_out(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLongtitude_out(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setStatus(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUser_create(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDate_create(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUser_change(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDate_change(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setStsrc(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_daily_schedule entity, long rowId) {
        // The key is the caller-supplied string, so it is returned from the entity itself and the
        // SQLite rowId plays no part.
        return entity.getDaily_schedule_id();
    }
    
    @Override
    public String getKey(tb_daily_schedule entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDaily_schedule_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // A constant true: it tells AbstractDao that entities of this type can be updated, and
        // nothing per entity changes that answer.
        return true;
    }
    
}
