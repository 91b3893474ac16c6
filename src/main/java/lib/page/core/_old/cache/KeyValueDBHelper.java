/*
 * Creates and upgrades a SQLite table of key and data text rows, each with an expiry text and a
 * refresh counter, indexed on key. Any version change drops the table and rebuilds it, so no
 * stored rows survive an upgrade.
 */
package lib.page.core._old.cache;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KeyValueDBHelper extends SQLiteOpenHelper {
    protected KeyValueDBHelper() {
        super(null, null, 0, null);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE items(                        id INTEGER PRIMARY KEY AUTOINCREMENT,    key TEXT NOT NULL,                       data TEXT NOT NULL,                      expire_at TEXT NOT NULL,                 refreshed_count INTEGER DEFAULT 0      );                                       ");
        db.execSQL("CREATE INDEX items_key ON items (key);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table also drops its key index, so onCreate can recreate both without a
        // name clash.
        db.execSQL("DROP TABLE IF EXISTS items");
        onCreate(db);
    }
}
