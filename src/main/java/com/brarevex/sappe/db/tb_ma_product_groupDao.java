/*
 * Maps tb_ma_product_group objects to the SQLite table TB_MA_PRODUCT_GROUP via greenDAO's
 * AbstractDao, with the group id as a text primary key. It has the same seven-column shape as the
 * POSM type DAO, only with group id and name in positions 5 and 6. The static methods create and
 * drop the table; the base class calls bindValues when writing and readKey or readEntity when
 * turning cursor rows into objects. A column change must be mirrored in Properties, the CREATE
 * TABLE string, bindValues, both readEntity methods and the entity constructor, which all assume
 * one shared order.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_PRODUCT_GROUP".
*/
public class tb_ma_product_groupDao extends AbstractDao<tb_ma_product_group, String> {

    public static final String TABLENAME = "TB_MA_PRODUCT_GROUP";

    /**
     * Properties of entity tb_ma_product_group.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * Only this property is flagged true as the primary key; its ordinal 5 is also the cursor
         * offset readKey uses.
         */
        public final static Property Product_group_id = new Property(5, String.class, "product_group_id", true, "PRODUCT_GROUP_ID");
        public final static Property Product_group_name = new Property(6, String.class, "product_group_name", false, "PRODUCT_GROUP_NAME");
    };


    public tb_ma_product_groupDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_product_groupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, calling this when the table already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The caller supplies the text primary key. Because it is NOT NULL, SQLite rejects an
        // insert whose product_group_id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_PRODUCT_GROUP\" (" + //
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"PRODUCT_GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: product_group_id
                "\"PRODUCT_GROUP_NAME\" TEXT);"); // 6: product_group_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_PRODUCT_GROUP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_product_group entity) {
        // Null fields are left unbound below, so clearing first makes them NULL instead of
        // whatever a reused statement held from the last entity.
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
 
        String product_group_id = entity.getProduct_group_id();
        if (product_group_id != null) {
            // Positions are ordinal plus one: product_group_id, property 5, binds to parameter 6,
            // and product_group_name, property 6, binds to 7.
            stmt.bindString(6, product_group_id);
        }
 
        String product_group_name = entity.getProduct_group_name();
        if (product_group_name != null) {
            stmt.bindString(7, product_group_name);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0 this reads column 5; a NULL column gives a null key.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_ma_product_group readEntity(Cursor cursor, int offset) {
        tb_ma_product_group entity = new tb_ma_product_group( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // product_group_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // product_group_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_ma_product_group entity, int offset) {
        // Overwrites every field of the given instance, including its id, so the object ends up
        // matching the row exactly.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProduct_group_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProduct_group_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_ma_product_group entity, long rowId) {
        // rowId is unused because the key is the text group id the entity already carries.
        return entity.getProduct_group_id();
    }
    @Override
    public String getKey(tb_ma_product_group entity) {
        return entity != null ? entity.getProduct_group_id() : null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows from entities of this type.
        return true;
    }
    
}
