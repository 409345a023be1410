/*
 * Maps tb_customer_recommendation objects to rows of the TB_CUSTOMER_RECOMMENDATION SQLite table
 * through greenDAO's AbstractDao, keyed by the string customer_recommendation_id. createTable and
 * dropTable manage the schema, bindValues copies an entity into a prepared statement, and the two
 * readEntity overloads and readKey read rows back. All of these share one column order, 0 to 18,
 * used by Properties, the CREATE TABLE text, the binding indices and the cursor offsets. Changing
 * one of them without the others shifts values into the wrong fields.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_CUSTOMER_RECOMMENDATION".
*/
public class tb_customer_recommendationDao extends AbstractDao<tb_customer_recommendation, String> {

    /**
     * The same name is written out in quotes in createTable and dropTable, so a rename must change
     * all three places.
     */
    public static final String TABLENAME = "TB_CUSTOMER_RECOMMENDATION";

    /**
     * Properties of entity tb_customer_recommendation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column index, matching its position in createTable
         * and its cursor offset in readEntity. The fourth argument marks the primary key, and only
         * Customer_recommendation_id sets it to true.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        public final static Property Customer_recommendation_id = new Property(5, String.class, "customer_recommendation_id", true, "CUSTOMER_RECOMMENDATION_ID");
        public final static Property Channel_id = new Property(6, String.class, "channel_id", false, "CHANNEL_ID");
        public final static Property Customer_name = new Property(7, String.class, "customer_name", false, "CUSTOMER_NAME");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property No_phone = new Property(9, String.class, "no_phone", false, "NO_PHONE");
        public final static Property Email = new Property(10, String.class, "email", false, "EMAIL");
        public final static Property Longtitude = new Property(11, String.class, "longtitude", false, "LONGTITUDE");
        public final static Property Latitude = new Property(12, String.class, "latitude", false, "LATITUDE");
        public final static Property Other_information = new Property(13, String.class, "other_information", false, "OTHER_INFORMATION");
        public final static Property Pic_id = new Property(14, String.class, "pic_id", false, "PIC_ID");
        public final static Property Pic_phone_number = new Property(15, String.class, "pic_phone_number", false, "PIC_PHONE_NUMBER");
        public final static Property Location_id = new Property(16, String.class, "location_id", false, "LOCATION_ID");
        public final static Property Customer_code = new Property(17, String.class, "customer_code", false, "CUSTOMER_CODE");
        /**
         * Status is the last property, at index 18, which gives the table 19 columns in all.
         */
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
    }

    public tb_customer_recommendationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This is the form used when the DAO is created as part of a DaoSession.
     */
    public tb_customer_recommendationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the indices used everywhere else: CUSTOMER_RECOMMENDATION_ID is
        // the sixth column, so it is read at offset + 5 and bound at parameter 6. It is the only
        // NOT NULL column, so SQLite rejects a row whose id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUSTOMER_RECOMMENDATION\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"CUSTOMER_RECOMMENDATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: customer_recommendation_id
                "\"CHANNEL_ID\" TEXT," + // 6: channel_id
                "\"CUSTOMER_NAME\" TEXT," + // 7: customer_name
                "\"ADDRESS\" TEXT," + // 8: address
                "\"NO_PHONE\" TEXT," + // 9: no_phone
                "\"EMAIL\" TEXT," + // 10: email
                "\"LONGTITUDE\" TEXT," + // 11: longtitude
                "\"LATITUDE\" TEXT," + // 12: latitude
                "\"OTHER_INFORMATION\" TEXT," + // 13: other_information
                "\"PIC_ID\" TEXT," + // 14: pic_id
                "\"PIC_PHONE_NUMBER\" TEXT," + // 15: pic_phone_number
                "\"LOCATION_ID\" TEXT," + // 16: location_id
                "\"CUSTOMER_CODE\" TEXT," + // 17: customer_code
                "\"STATUS\" TEXT);"); // 18: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a missing table does nothing
        // instead of raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_RECOMMENDATION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_customer_recommendation entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then written as NULL rather than as a value left from an earlier bind of this
        // statement.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // Binding indices are 1-based, so each one is the column index plus one: stsrc, column
            // 0, goes to parameter 1.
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
 
        String customer_recommendation_id = entity.getCustomer_recommendation_id();
        if (customer_recommendation_id != null) {
            // A null id stays NULL here, and the insert then fails on the NOT NULL primary key.
            stmt.bindString(6, customer_recommendation_id);
        }
 
        String channel_id = entity.getChannel_id();
        if (channel_id != null) {
            stmt.bindString(7, channel_id);
        }
 
        String customer_name = entity.getCustomer_name();
        if (customer_name != null) {
            stmt.bindString(8, customer_name);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String no_phone = entity.getNo_phone();
        if (no_phone != null) {
            stmt.bindString(10, no_phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(11, email);
        }
 
        String longtitude = entity.getLongtitude();
        if (longtitude != null) {
            stmt.bindString(12, longtitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(13, latitude);
        }
 
        String other_information = entity.getOther_information();
        if (other_information != null) {
            stmt.bindString(14, other_information);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(15, pic_id);
        }
 
        String pic_phone_number = entity.getPic_phone_number();
        if (pic_phone_number != null) {
            stmt.bindString(16, pic_phone_number);
        }
 
        String location_id = entity.getLocation_id();
        if (location_id != null) {
            stmt.bindString(17, location_id);
        }
 
        String customer_code = entity.getCustomer_code();
        if (customer_code != null) {
            stmt.bindString(18, customer_code);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            // status, column 18, takes the last parameter, 19, which matches the table's 19
            // columns.
            stmt.bindString(19, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at column 5 counted from offset, the index where this entity's columns
        // begin in the cursor. With offset 0 it reads column 5, and with offset 19, for example
        // after another entity's 19 columns in the same row, it reads column 24. A NULL key comes
        // back as null.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_customer_recommendation readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its index and passed by position to the 19-argument
        // constructor, whose parameter order must match the column order. An SQL NULL becomes a
        // Java null.
        tb_customer_recommendation entity = new tb_customer_recommendation(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // customer_recommendation_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customer_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // no_phone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // email
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // longtitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // latitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // other_information
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pic_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pic_phone_number
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // location_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // customer_code
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tb_customer_recommendation entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping as the
        // constructor-based readEntity. This lets an object be refreshed in place instead of being
        // replaced.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustomer_recommendation_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannel_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomer_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNo_phone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEmail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongtitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOther_information(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPic_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPic_phone_number(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocation_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCustomer_code(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected String updateKeyAfterInsert(tb_customer_recommendation entity, long rowId) {
        // The key is text supplied by the entity, so SQLite's rowId is ignored and the id already
        // set on the entity is returned unchanged.
        return entity.getCustomer_recommendation_id();
    }
    
    @Override
    public String getKey(tb_customer_recommendation entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCustomer_recommendation_id();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Reports to AbstractDao, which calls this hook, that objects of this entity are
        // updatable.
        return true;
    }
    
}
