/*
 * Maps tb_ma_product objects to the SQLite table TB_MA_PRODUCT through greenDAO's AbstractDao,
 * keyed by the text product id. Alongside stsrc and the user and date columns, each row carries
 * product_group_id and product_group_name as plain text. createTable declares no foreign key, so
 * nothing ties these to the group table. createTable and dropTable are static schema helpers, and
 * the base class drives the overridden hooks: bindValues on writes, readKey and both readEntity
 * forms on reads, and getKey and updateKeyAfterInsert for identity. All of them rely on the same
 * nine-column order.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_PRODUCT".
*/
public class tb_ma_productDao extends AbstractDao<tb_ma_product, String> {

    public static final String TABLENAME = "TB_MA_PRODUCT";

    /**
     * Properties of entity tb_ma_product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 double as cursor offsets and, plus one, as bind positions; Product_id is
         * the only property flagged as primary key.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        public final static Property Product_id = new Property(5, String.class, "product_id", true, "PRODUCT_ID");
        public final static Property Product_name = new Property(6, String.class, "product_name", false, "PRODUCT_NAME");
        public final static Property Product_group_id = new Property(7, String.class, "product_group_id", false, "PRODUCT_GROUP_ID");
        public final static Property Product_group_name = new Property(8, String.class, "product_group_name", false, "PRODUCT_GROUP_NAME");
    };


    public tb_ma_productDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_productDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table is a no-op
        // rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PRODUCT_ID is TEXT PRIMARY KEY NOT NULL, so SQLite rejects an insert whose product_id is
        // null. Inserting an id that already exists hits the primary-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_PRODUCT\" (" + //
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"PRODUCT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: product_id
                "\"PRODUCT_NAME\" TEXT," + // 6: product_name
                "\"PRODUCT_GROUP_ID\" TEXT," + // 7: product_group_id
                "\"PRODUCT_GROUP_NAME\" TEXT);"); // 8: product_group_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_PRODUCT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_product entity) {
        // Null fields are skipped below rather than bound. Clearing resets every slot to NULL so a
        // reused statement cannot carry a value over from the previous entity.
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
 
        String product_id = entity.getProduct_id();
        if (product_id != null) {
            // Bind position is ordinal plus one: product_id, property 5, goes to parameter 6, and
            // product_group_name, property 8, goes to parameter 9.
            stmt.bindString(6, product_id);
        }
 
        String product_name = entity.getProduct_name();
        if (product_name != null) {
            stmt.bindString(7, product_name);
        }
 
        String product_group_id = entity.getProduct_group_id();
        if (product_group_id != null) {
            stmt.bindString(8, product_group_id);
        }
 
        String product_group_name = entity.getProduct_group_name();
        if (product_group_name != null) {
            stmt.bindString(9, product_group_name);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row; the id is the sixth of
        // them, so offset 0 reads column 5.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_ma_product readEntity(Cursor cursor, int offset) {
        // Argument order must match the constructor's parameter order. Since all nine arguments
        // are strings, the compiler cannot catch a swap.
        tb_ma_product entity = new tb_ma_product( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // product_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // product_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // product_group_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // product_group_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_ma_product entity, int offset) {
        // Fills an existing instance in place instead of allocating one, using the same
        // column-to-field mapping as the method above.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduct_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProduct_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProduct_group_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProduct_group_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_ma_product entity, long rowId) {
        // rowId is ignored because the key is the entity's own product_id string, which is already
        // present before insert.
        return entity.getProduct_id();
    }
    @Override
    public String getKey(tb_ma_product entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getProduct_id() : null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
