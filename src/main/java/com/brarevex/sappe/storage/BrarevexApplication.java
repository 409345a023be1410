/*
 * Opens the "sappe-db" SQLite database once, when the application process starts. It builds a
 * single DaoSession that the rest of the app gets through getDaoSession. Every DAO in that session
 * shares the one open database.
 */
package com.brarevex.sappe.storage;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.brarevex.sappe.db.DaoMaster;
import com.brarevex.sappe.db.DaoSession;

import de.greenrobot.dao.identityscope.IdentityScopeType;

public class BrarevexApplication extends Application {

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "sappe-db", null);
        // Opens or creates the database file on the main thread during startup, before any screen
        // asks for the session.
        SQLiteDatabase db = helper.getWritableDatabase();
        // No identity scope: rows changed with raw SQL must be read afresh.
        daoSession = new DaoMaster(db).newSession(IdentityScopeType.None);
    }

    /**
     * Non-null only after onCreate has run, which Android does before any activity or service
     * starts.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
