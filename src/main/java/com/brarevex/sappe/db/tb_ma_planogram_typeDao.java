/*
 * Stores tb_ma_planogram_type objects in the TB_MA_PLANOGRAM_TYPE SQLite table through greenDAO's
 * AbstractDao, keyed by the text column PLANOGRAM_TYPE_ID. The static createTable and dropTable
 * manage the schema, bindValues fills a reused statement from the entity's getters, and readKey
 * and the two readEntity methods read the same nine columns back from a cursor. Properties, the
 * CREATE TABLE column list, the bind indexes and the cursor offsets all follow one order, from
 * STSRC at 0 to IMAGE at 8. readEntity also passes values positionally to the entity's
 * nine-argument constructor, so that constructor's parameter order is part of the same contract.
 */
package com.brarevex.sappe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TB_MA_PLANOGRAM_TYPE".
*/
public class tb_ma_planogram_typeDao extends AbstractDao<tb_ma_planogram_type, String> {

    /**
     * Public so code outside the DAO can name the table, while the SQL in this class writes the
     * name out literally; a rename therefore has to change both places.
     */
    public static final String TABLENAME = "TB_MA_PLANOGRAM_TYPE";

    /**
     * Properties of entity tb_ma_planogram_type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The constructor arguments are the ordinal, the Java type, the field name, the
         * primary-key flag and the column name; the ordinal also gives the column's cursor
         * position relative to offset.
         */
        public final static Property Stsrc = new Property(0, String.class, "stsrc", false, "STSRC");
        public final static Property User_create = new Property(1, String.class, "user_create", false, "USER_CREATE");
        public final static Property Date_create = new Property(2, String.class, "date_create", false, "DATE_CREATE");
        public final static Property User_change = new Property(3, String.class, "user_change", false, "USER_CHANGE");
        public final static Property Date_change = new Property(4, String.class, "date_change", false, "DATE_CHANGE");
        /**
         * Only this Property has its primary-key flag set, which matches PLANOGRAM_TYPE_ID TEXT
         * PRIMARY KEY NOT NULL in the table and the DAO's String key.
         */
        public final static Property Planogram_type_id = new Property(5, String.class, "planogram_type_id", true, "PLANOGRAM_TYPE_ID");
        public final static Property Planogram_type_name = new Property(6, String.class, "planogram_type_name", false, "PLANOGRAM_TYPE_NAME");
        public final static Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
    };

    public tb_ma_planogram_typeDao(DaoConfig config) {
        super(config);
    }
    
    public tb_ma_planogram_typeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // If ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS, so calling this on a
        // database that already holds the table is harmless; if it is false, the call fails on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns are nullable TEXT apart from the key, and this order is what the cursor
        // reads at offset + 0 through offset + 8 rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_MA_PLANOGRAM_TYPE\" (" +
                "\"STSRC\" TEXT," + // 0: stsrc
                "\"USER_CREATE\" TEXT," + // 1: user_create
                "\"DATE_CREATE\" TEXT," + // 2: date_create
                "\"USER_CHANGE\" TEXT," + // 3: user_change
                "\"DATE_CHANGE\" TEXT," + // 4: date_change
                "\"PLANOGRAM_TYPE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 5: planogram_type_id
                "\"PLANOGRAM_TYPE_NAME\" TEXT," + // 6: planogram_type_name
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"IMAGE\" TEXT);"); // 8: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // If ifExists is false and the table does not exist, execSQL throws an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MA_PLANOGRAM_TYPE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, tb_ma_planogram_type entity) {
        // Null fields below are skipped rather than bound, and the statement is reused between
        // entities; without this clear, a skipped parameter would keep the value from the earlier
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based while ordinals start at 0, so each field binds at its ordinal
        // plus one; for example, planogram_type_id has ordinal 5 and binds at 6, and image has
        // ordinal 8 and binds at 9.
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
 
        // When planogram_type_id is null, parameter 6 remains NULL, and the NOT NULL primary key
        // rejects such a row on insert.
        String planogram_type_id = entity.getPlanogram_type_id();
        if (planogram_type_id != null) {
            stmt.bindString(6, planogram_type_id);
        }
 
        String planogram_type_name = entity.getPlanogram_type_name();
        if (planogram_type_name != null) {
            stmt.bindString(7, planogram_type_name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at ordinal 5 relative to where this table's columns start in the cursor,
        // so with an offset of 3 it reads column 8.
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public tb_ma_planogram_type readEntity(Cursor cursor, int offset) {
        // Creates a new entity by passing the nine column values in the same order as the entity
        // constructor's parameters, turning each NULL column into null.
        tb_ma_planogram_type entity = new tb_ma_planogram_type(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stsrc
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_create
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date_create
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_change
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date_change
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // planogram_type_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // planogram_type_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // description
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tb_ma_planogram_type entity, int offset) {
        // Refreshes an existing instance by calling every setter with the column at the matching
        // ordinal, so all nine fields are replaced, including any that become null.
        entity.setStsrc(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_create(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate_create(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_change(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate_change(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlanogram_type_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlanogram_type_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(tb_ma_planogram_type entity, long rowId) {
        // The rowId from the insert is not used, because the key is the text id that is already
        // stored in the entity.
        return entity.getPlanogram_type_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(tb_ma_planogram_type entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getPlanogram_type_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities can be changed after they are
        // built, which the setter-based readEntity relies on.
        return true;
    }
    
}
