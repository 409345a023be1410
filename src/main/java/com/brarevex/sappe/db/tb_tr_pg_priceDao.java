/*
 * Maps the tb_tr_pg_price entity to and from the SQLite table TB_TR_PG_PRICE through greenDAO's
 * AbstractDao, keyed by the text column TR_PG_PRICE_ID. Properties fixes each field's ordinal.
 * That ordinal is the field's column position in createTable and its cursor offset in readEntity,
 * and bindValues uses the same order shifted to 1-based statement slots. createTable must run
 * before any insert or query. Binding, reading and the schema stay in step only through this
 * shared column order, so reordering one place without the others puts values in the wrong
 * columns.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_TR_PG_PRICE".
*/
public class tb_tr_pg_priceDao extends AbstractDao<tb_tr_pg_price, String> {

    /**
     * Matches the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TB_TR_PG_PRICE";

    /**
     * Properties of entity tb_tr_pg_price.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * The only property flagged as primary key (fourth argument true); its ordinal 5 is why
         * readKey reads offset + 5 and bindValues binds slot 6.
         */
        public final static Property Tr_pg_price_id = new Property(5, String.class, "tr_pg_price_id", true, "TR_PG_PRICE_ID");
        public final static Property Daily_schedule_id = new Property(6, String.class, "daily_schedule_id", false, "DAILY_SCHEDULE_ID");
        public final static Property Product_group_id = new Property(7, String.class, "product_group_id", false, "PRODUCT_GROUP_ID");
        /**
         * Price is stored as text like every other column, so any numeric handling happens outside
         * this class.
         */
        public final static Property Price = new Property(8, String.class, "price", false, "PRICE");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
    }


    public tb_tr_pg_priceDao(DaoConfig config) {
        super(config);
    }
    
    public tb_tr_pg_priceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_TR_PG_PRICE\" (" + //
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"TR_PG_PRICE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: tr_pg_price_id
                "\"DAILY_SCHEDULE_ID\" TEXT," + // 6: daily_schedule_id
                "\"PRODUCT_GROUP_ID\" TEXT," + // 7: product_group_id
                "\"PRICE\" TEXT," + // 8: price
                "\"STATUS\" TEXT);"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw; with true the
        // statement is silent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_TR_PG_PRICE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, tb_tr_pg_price entity) {
        // Clearing first matters because the statement is reused: a null field is simply not
        // bound, and clearBindings leaves that slot NULL rather than holding the previous entity's
        // value.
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
 
        // A null id leaves slot 6 NULL, which the NOT NULL primary key rejects, so an entity needs
        // its id set before insert.
        String tr_pg_price_id = entity.getTr_pg_price_id();
        if (tr_pg_price_id != null) {
            stmt.bindString(6, tr_pg_price_id);
        }
 
        String daily_schedule_id = entity.getDaily_schedule_id();
        if (daily_schedule_id != null) {
            stmt.bindString(7, daily_schedule_id);
        }
 
        String product_group_id = entity.getProduct_group_id();
        if (product_group_id != null) {
            stmt.bindString(8, product_group_id);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(9, price);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 5 relative to offset: with offset 0 it is column 5, and when
        // this entity's columns start at column 10 of a joined row it is column 15.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_tr_pg_price readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 9, and each NULL column becomes a null field.
        tb_tr_pg_price entity = new tb_tr_pg_price( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tr_pg_price_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daily_schedule_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // product_group_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_tr_pg_price entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, including the key,
        // and NULL columns clear the field.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTr_pg_price_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDaily_schedule_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProduct_group_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPrice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_tr_pg_price entity, long rowId) {
        // The row id is ignored because the key is the text id already on the entity, not SQLite's
        // integer rowid.
        return entity.getTr_pg_price_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(tb_tr_pg_price entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getTr_pg_price_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class refresh or update existing instances through the
        // in-place readEntity.
        return true;
    }
    
}
