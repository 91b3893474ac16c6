/*
 * Wraps a key/value table named setting in the helper's database. Reads return a cursor of key and
 * boolean_value, writes upsert a string into the value column, and a static routine seeds default
 * rows. Each row uses either value (text or number) or boolean_value (0/1), depending on the key.
 * querySetting and updateSetting are @Synchronized on the instance, which is the same monitor
 * SettingDataManager locks for its own direct queries.
 */
package lib.weather.setting

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import lib.weather.delivery.UserDBHelper
import java.util.Locale

class Setting(val mHelper: UserDBHelper) {
    /**
     * get query result: key, boolean_value
     */
    @Synchronized
    fun querySetting(keyValue: String): Cursor {
        // Returns an open cursor that the caller must close; an unknown key yields a cursor with
        // count 0. The lock covers only the query call, not the later reading of the cursor.
        return mHelper.readableDatabase.rawQuery(
            String.format(
                Locale.US,
                "SELECT key, boolean_value FROM setting WHERE key = ? "
            ),
            arrayOf(keyValue)
        )
    }

    @Synchronized
    fun updateSetting(key: String, value: String) {
        val db = mHelper.readableDatabase
        val values = ContentValues()
        values.put("value", value)
        // Tries an update first and inserts only when no row matched. An existing key keeps its
        // row, and duplicate rows all get the new value; a new key gets a row with only key and
        // value set.
        val count = db.update("setting", values, "key = ?", arrayOf(key))
        if (count == 0) {
            // key is added only for the insert, so it is not part of the update's column set.
            values.put("key", key)
            db.insert("setting", null, values)
        }
    }

    interface SettingColumns {
        companion object
    }

    companion object {
        /**
         * Inserts fourteen rows without checking for existing keys, so running it on a table that
         * already holds them adds duplicates unless the table forbids them.
         */
        fun insertDefaultSettings(db: SQLiteDatabase) {
            var contentValues: ContentValues

            contentValues = ContentValues()
            contentValues.put("key", "key_off_app")
            contentValues.put("value", "0")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_off_app_Timestamp")
            contentValues.put("value", "0")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_off_for_alarm")
            contentValues.put("boolean_value", 0)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_off_for_alarm_time_interval")
            contentValues.put("value", "07:00~08:00")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_display_order")
            contentValues.put("value", "planned")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_unlock_word")
            contentValues.put("value", "happy")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_theme_type")
            contentValues.put("value", "night")
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_content_size")
            // Numbers put into value are read back as text by SettingDataManager.getSettingValue;
            // for example, 24 comes back as "24" and is parsed with toInt there.
            contentValues.put("value", 24)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_content_bold")
            // Boolean true is bound as 1, so getBooleanSetting's value > 0 test reads it as true,
            // and the rows seeded with 0 read as false.
            contentValues.put("boolean_value", true)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_verse_count")
            contentValues.put("value", 1)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_show_together")
            contentValues.put("value", -1)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_show_progress")
            contentValues.put("boolean_value", 0)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_button_swap")
            contentValues.put("boolean_value", 0)
            db.insert("setting", null, contentValues)

            contentValues = ContentValues()
            contentValues.put("key", "key_ok_button_next")
            contentValues.put("boolean_value", true)
            db.insert("setting", null, contentValues)
        }
    }
}
