/*
 * Stand-in for the database library, which can't be had here: a named, versioned database that
 * Android's SQLiteOpenHelper opens, calling the subclass to create or upgrade it.
 */
package org.klez.maizdroide.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class VersionHandler {

    private final String name;
    private final int version;

    public VersionHandler(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Opens the database for writing, creating or upgrading it first.
     */
    public SQLiteDatabase open(Context context) {
        return new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                VersionHandler.this.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                VersionHandler.this.onUpgrade(db, oldVersion, newVersion);
            }
        }.getWritableDatabase();
    }
}
