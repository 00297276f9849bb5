/*
 * Defines the app database's schema: creating it makes the config table for the reminder times,
 * and any upgrade drops that table and builds it again.
 */
package com.elroto.biblialatinoamericana.config;

import android.database.sqlite.SQLiteDatabase;

import org.klez.maizdroide.db.VersionHandler;

/**
 * The app database. Its config table holds the reminder times, one row.
 */
public class SqliteVersion extends VersionHandler {

    public SqliteVersion(String name, int version) {
        super(name, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE config (_id INTEGER PRIMARY KEY, hour INTEGER, minute INTEGER, "
                + "meridian TEXT, hour_evening INTEGER, minute_evening INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first means an upgrade loses the saved times, and the screen falls back to its
        // defaults.
        db.execSQL("DROP TABLE IF EXISTS config");
        onCreate(db);
    }
}
