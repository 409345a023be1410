/*
 * Defines the greenDAO database schema and opens the database. The same 18 DAO classes appear in
 * three lists: table creation, table dropping and registration in the constructor. The constructor
 * fills daoConfigMap, and newSession hands that map to every DaoSession it creates. Through
 * DevOpenHelper, opening a database stored at an older schema version drops and recreates every
 * table.
 */
package com.brarevex.sappe.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper, so raising it makes Android call onUpgrade on databases created
     * with a lower number. A table added to the lists below reaches existing databases only this
     * way, because onCreate runs only for a new database.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Creates one table per DAO. A DAO added here also belongs in dropAllTables and in the
        // constructor's registerDaoClass calls, so that all three lists stay in step.
        tb_daily_scheduleDao.createTable(db, ifNotExists);
        tb_tr_planogramDao.createTable(db, ifNotExists);
        tb_ma_planogram_typeDao.createTable(db, ifNotExists);
        tb_ma_productDao.createTable(db, ifNotExists);
        tb_tr_competitorDao.createTable(db, ifNotExists);
        tb_tr_issueDao.createTable(db, ifNotExists);
        tb_tr_pg_priceDao.createTable(db, ifNotExists);
        tb_tr_posmDao.createTable(db, ifNotExists);
        tb_tr_product_stockDao.createTable(db, ifNotExists);
        tb_tr_sales_estimationDao.createTable(db, ifNotExists);
        tb_ma_product_groupDao.createTable(db, ifNotExists);
        tb_ma_issue_typeDao.createTable(db, ifNotExists);
        tb_ma_competitorDao.createTable(db, ifNotExists);
        tb_ma_distributorDao.createTable(db, ifNotExists);
        tb_ma_posm_typeDao.createTable(db, ifNotExists);
        tb_customer_recommendationDao.createTable(db, ifNotExists);
        tb_ma_channelDao.createTable(db, ifNotExists);
        tb_ma_locationDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a table that was never created is skipped instead of making the drop
        // fail.
        tb_daily_scheduleDao.dropTable(db, ifExists);
        tb_tr_planogramDao.dropTable(db, ifExists);
        tb_ma_planogram_typeDao.dropTable(db, ifExists);
        tb_ma_productDao.dropTable(db, ifExists);
        tb_tr_competitorDao.dropTable(db, ifExists);
        tb_tr_issueDao.dropTable(db, ifExists);
        tb_tr_pg_priceDao.dropTable(db, ifExists);
        tb_tr_posmDao.dropTable(db, ifExists);
        tb_tr_product_stockDao.dropTable(db, ifExists);
        tb_tr_sales_estimationDao.dropTable(db, ifExists);
        tb_ma_product_groupDao.dropTable(db, ifExists);
        tb_ma_issue_typeDao.dropTable(db, ifExists);
        tb_ma_competitorDao.dropTable(db, ifExists);
        tb_ma_distributorDao.dropTable(db, ifExists);
        tb_ma_posm_typeDao.dropTable(db, ifExists);
        tb_customer_recommendationDao.dropTable(db, ifExists);
        tb_ma_channelDao.dropTable(db, ifExists);
        tb_ma_locationDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it does not implement onUpgrade; subclasses decide what happens when
     * SCHEMA_VERSION goes up.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only against a database without these
            // tables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Example: a database stored at version 1, opened after SCHEMA_VERSION becomes 2,
            // loses every row in all 18 tables and then gets empty tables from onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each registerDaoClass call adds that DAO's config to daoConfigMap. A DAO missing from
        // this list has no entry in the map that newSession passes on.
        registerDaoClass(tb_daily_scheduleDao.class);
        registerDaoClass(tb_tr_planogramDao.class);
        registerDaoClass(tb_ma_planogram_typeDao.class);
        registerDaoClass(tb_ma_productDao.class);
        registerDaoClass(tb_tr_competitorDao.class);
        registerDaoClass(tb_tr_issueDao.class);
        registerDaoClass(tb_tr_pg_priceDao.class);
        registerDaoClass(tb_tr_posmDao.class);
        registerDaoClass(tb_tr_product_stockDao.class);
        registerDaoClass(tb_tr_sales_estimationDao.class);
        registerDaoClass(tb_ma_product_groupDao.class);
        registerDaoClass(tb_ma_issue_typeDao.class);
        registerDaoClass(tb_ma_competitorDao.class);
        registerDaoClass(tb_ma_distributorDao.class);
        registerDaoClass(tb_ma_posm_typeDao.class);
        registerDaoClass(tb_customer_recommendationDao.class);
        registerDaoClass(tb_ma_channelDao.class);
        registerDaoClass(tb_ma_locationDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope means that, within one session, loading the same entity twice by key
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off that per-session entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
