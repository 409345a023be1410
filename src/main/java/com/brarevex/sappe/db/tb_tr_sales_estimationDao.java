/*
 * Maps tb_tr_sales_estimation entities to and from the TB_TR_SALES_ESTIMATION SQLite table for
 * greenDAO's AbstractDao, keyed by the string TR_SALES_ESTIMATION_ID. The ten text columns keep
 * one fixed order that four places share: the Properties indices, the CREATE TABLE statement, the
 * 1-based bind slots in bindValues, and the cursor offsets in both readEntity methods. A column
 * that is added or moved must therefore change all four together. The static createTable and
 * dropTable run raw SQL on a database the caller passes in.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_TR_SALES_ESTIMATION".
*/
public class tb_tr_sales_estimationDao extends AbstractDao<tb_tr_sales_estimation, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell the name out
     * instead of reading this constant.
     */
    public static final String TABLENAME = "TB_TR_SALES_ESTIMATION";

    /**
     * Properties of entity tb_tr_sales_estimation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position in the row and the fifth is its SQL name.
         * Only Tr_sales_estimation_id passes true, which marks it as the primary key that readKey
         * and getKey return.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        public final static Property Tr_sales_estimation_id = new Property(5, String.class, "tr_sales_estimation_id", true, "TR_SALES_ESTIMATION_ID");
        public final static Property Daily_schedule_id = new Property(6, String.class, "daily_schedule_id", false, "DAILY_SCHEDULE_ID");
        public final static Property Product_id = new Property(7, String.class, "product_id", false, "PRODUCT_ID");
        public final static Property Qty = new Property(8, String.class, "qty", false, "QTY");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
    };


    public tb_tr_sales_estimationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the config; the other constructor gives only
     * the config.
     */
    public tb_tr_sales_estimationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of raising an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT, QTY included, so quantities are stored and read back as strings.
        // The primary key is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_TR_SALES_ESTIMATION\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"TR_SALES_ESTIMATION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: tr_sales_estimation_id
                "\"DAILY_SCHEDULE_ID\" TEXT," + // 6: daily_schedule_id
                "\"PRODUCT_ID\" TEXT," + // 7: product_id
                "\"QTY\" TEXT," + // 8: qty
                "\"STATUS\" TEXT);"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, this yields DROP TABLE IF EXISTS "TB_TR_SALES_ESTIMATION", which
        // does not fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_TR_SALES_ESTIMATION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_tr_sales_estimation entity) {
        // Clearing first matters because AbstractDao can reuse the statement across rows. A field
        // that is null here gets no bindString call, so after clearing it is bound as NULL instead
        // of keeping the previous row's value.
        stmt.clearBindings();
 
        String stsrc = entity.getStsrc();
        if (stsrc != null) {
            // Bind slots are 1-based, so each column's slot is its Properties index plus one:
            // stsrc at index 0 binds to slot 1, and status at index 9 binds to slot 10.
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
 
        String tr_sales_estimation_id = entity.getTr_sales_estimation_id();
        if (tr_sales_estimation_id != null) {
            // A null id leaves the primary key slot NULL, which the NOT NULL constraint rejects
            // when the row is inserted.
            stmt.bindString(6, tr_sales_estimation_id);
        }
 
        String daily_schedule_id = entity.getDaily_schedule_id();
        if (daily_schedule_id != null) {
            stmt.bindString(7, daily_schedule_id);
        }
 
        String product_id = entity.getProduct_id();
        if (product_id != null) {
            stmt.bindString(8, product_id);
        }
 
        String qty = entity.getQty();
        if (qty != null) {
            stmt.bindString(9, qty);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 5 within the row, counted from offset; with offset 3, for example, it
        // is read from cursor column 8.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_tr_sales_estimation readEntity(Cursor cursor, int offset) {
        // Reads ten consecutive cursor columns starting at offset and passes them to the
        // constructor in Properties order. SQL NULL becomes Java null, not an empty string.
        tb_tr_sales_estimation entity = new tb_tr_sales_estimation(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tr_sales_estimation_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daily_schedule_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // product_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qty
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_tr_sales_estimation entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity. It overwrites every field, the key included.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTr_sales_estimation_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDaily_schedule_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProduct_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_tr_sales_estimation entity, long rowId) {
        // The rowId SQLite assigns is not used, because the key is the text id the entity already
        // carried, which is returned unchanged.
        return entity.getTr_sales_estimation_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(tb_tr_sales_estimation entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getTr_sales_estimation_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be changed and written
        // back.
        return true;
    }
    
}
