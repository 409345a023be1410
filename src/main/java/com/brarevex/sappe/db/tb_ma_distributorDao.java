/*
 * Maps tb_ma_distributor objects to rows of the SQLite table TB_MA_DISTRIBUTOR through the
 * greenDAO AbstractDao base class, with DISTRIBUTOR_ID as the String primary key. createTable and
 * dropTable issue the table DDL. bindValues copies an entity's eighteen fields into a prepared
 * statement for writes, and readKey and the readEntity methods turn a cursor row back into a key
 * or an object. All of these rely on one column order: Properties ordinals 0 to 17 match the field
 * order of tb_ma_distributor, and bind positions are one higher because SQLite parameters start at
 * 1.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_DISTRIBUTOR".
*/
public class tb_ma_distributorDao extends AbstractDao<tb_ma_distributor, String> {

    /**
     * createTable and dropTable spell the table name out again in quotes rather than using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "TB_MA_DISTRIBUTOR";

    /**
     * Properties of entity tb_ma_distributor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in a row read with offset 0, and only
         * Distributor_id sets the primary-key flag.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * Ordinal 5 is why readKey reads cursor column offset + 5 and why bindValues binds the id
         * at parameter 6.
         */
        public final static Property Distributor_id = new Property(5, String.class, "distributor_id", true, "DISTRIBUTOR_ID");
        public final static Property Distributor_name = new Property(6, String.class, "distributor_name", false, "DISTRIBUTOR_NAME");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property No_phone = new Property(8, String.class, "no_phone", false, "NO_PHONE");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Longtitude = new Property(10, String.class, "longtitude", false, "LONGTITUDE");
        public final static Property Latitude = new Property(11, String.class, "latitude", false, "LATITUDE");
        public final static Property Radius = new Property(12, String.class, "radius", false, "RADIUS");
        public final static Property Other_information = new Property(13, String.class, "other_information", false, "OTHER_INFORMATION");
        public final static Property Pic_id = new Property(14, String.class, "pic_id", false, "PIC_ID");
        public final static Property Pic_phone_number = new Property(15, String.class, "pic_phone_number", false, "PIC_PHONE_NUMBER");
        public final static Property Location_id = new Property(16, String.class, "location_id", false, "LOCATION_ID");
        public final static Property Location_level_id = new Property(17, String.class, "location_level_id", false, "LOCATION_LEVEL_ID");
    }

    /**
     * Both constructors pass their arguments straight to AbstractDao and add no state of their
     * own.
     */
    public tb_ma_distributorDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_distributorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT and only DISTRIBUTOR_ID is NOT NULL. Inserting an entity whose id
        // is null therefore fails with a constraint error, while null values in other fields are
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_DISTRIBUTOR\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"DISTRIBUTOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: distributor_id
                "\"DISTRIBUTOR_NAME\" TEXT," + // 6: distributor_name
                "\"ADDRESS\" TEXT," + // 7: address
                "\"NO_PHONE\" TEXT," + // 8: no_phone
                "\"EMAIL\" TEXT," + // 9: email
                "\"LONGTITUDE\" TEXT," + // 10: longtitude
                "\"LATITUDE\" TEXT," + // 11: latitude
                "\"RADIUS\" TEXT," + // 12: radius
                "\"OTHER_INFORMATION\" TEXT," + // 13: other_information
                "\"PIC_ID\" TEXT," + // 14: pic_id
                "\"PIC_PHONE_NUMBER\" TEXT," + // 15: pic_phone_number
                "\"LOCATION_ID\" TEXT," + // 16: location_id
                "\"LOCATION_LEVEL_ID\" TEXT);"); // 17: location_level_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is missing; with true, that case
        // becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_DISTRIBUTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_distributor entity) {
        // The statement is reused between entities, so bindings are cleared first. A null field is
        // then left unbound and written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // Parameter indexes are 1-based, one more than the Property ordinal: stsrc has ordinal
            // 0 and binds at 1, and location_level_id has ordinal 17 and binds at 18.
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
 
        String distributor_id = entity.getDistributor_id();
        if (distributor_id != null) {
            // A null id is left unbound and runs into the NOT NULL primary key when the statement
            // executes.
            stmt.bindString(6, distributor_id);
        }
 
        String distributor_name = entity.getDistributor_name();
        if (distributor_name != null) {
            stmt.bindString(7, distributor_name);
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
 
        String longtitude = entity.getLongtitude();
        if (longtitude != null) {
            stmt.bindString(11, longtitude);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(12, latitude);
        }
 
        String radius = entity.getRadius();
        if (radius != null) {
            stmt.bindString(13, radius);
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
 
        String location_level_id = entity.getLocation_level_id();
        if (location_level_id != null) {
            stmt.bindString(18, location_level_id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column: with offset 0 that is column 5. With an offset such as 10,
        // when this entity's columns follow ten others in a joined row, it reads column 15.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    @Override
    public tb_ma_distributor readEntity(Cursor cursor, int offset) {
        // Passes the columns positionally to the eighteen-argument constructor. Each value is
        // checked with isNull before getString, so SQL NULL becomes a null String.
        tb_ma_distributor entity = new tb_ma_distributor(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // distributor_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // distributor_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // no_phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // longtitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // latitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // radius
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // other_information
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pic_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pic_phone_number
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // location_id
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // location_level_id
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place from the same column layout, overwriting every field,
     * including setting a field to null where its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, tb_ma_distributor entity, int offset) {
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The key is overwritten as well, so an entity refreshed from a row with another id takes
        // on that id.
        entity.setDistributor_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistributor_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNo_phone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLongtitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLatitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRadius(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOther_information(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPic_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPic_phone_number(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocation_id(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLocation_level_id(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /**
     * The key is the entity's own text id rather than the SQLite rowid, so the insert's rowId
     * plays no part and the id set before the insert is returned.
     */
    @Override
    protected String updateKeyAfterInsert(tb_ma_distributor entity, long rowId) {
        return entity.getDistributor_id();
    }
    
    /**
     * A null entity gives a null key instead of a NullPointerException.
     */
    @Override
    public String getKey(tb_ma_distributor entity) {
        if(entity != null) {
            return entity.getDistributor_id();
        } else {
            return null;
        }
    }

    /**
     * Returning true declares that entities of this type may be updated, not only inserted and
     * deleted.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
