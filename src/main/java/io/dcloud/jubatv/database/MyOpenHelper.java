/*
 * onUpgrade ignores both version numbers and runs the create-all step with its if-not-exists flag
 * set. Each upgrade therefore adds newly declared tables but leaves existing tables, and their
 * columns, unchanged.
 */
package io.dcloud.jubatv.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. Unlike greenDAO's DevOpenHelper, an upgrade drops nothing: it only
 * creates the tables that are missing, so the stored history, search and cache rows stay.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
