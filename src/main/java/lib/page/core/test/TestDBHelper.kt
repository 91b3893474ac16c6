/*
 * SQLite helper that creates one AD_HISTORY table with three text columns and, on any upgrade,
 * drops and recreates it, discarding stored rows.
 */
package lib.page.core.test

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class TestDBHelper protected constructor() : SQLiteOpenHelper(null, null, null, 0) {
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE \"AD_HISTORY\" (\n\t\"DATE\"\tTEXT,\n\t\"TYPE\"\tTEXT,\n\t\"DESC\"\tTEXT\n)")
    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The table must be dropped first because the CREATE TABLE in onCreate has no IF NOT
        // EXISTS clause.
        sqLiteDatabase.execSQL("DROP TABLE if exists AD_HISTORY")
        onCreate(sqLiteDatabase)
    }
}
