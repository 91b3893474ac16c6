/*
 * Reads and writes the deliv_category table, which holds one row per category code. The instance
 * methods are synchronized on the DeliveryCategory object, and DeliveryUserDBHelper locks that
 * same object for its own writes, so writes from both classes are serialized. The companion seeds
 * the table from OnlyDeliveryDataManager's category list and reads a single row back as a string
 * map. InfoColumns supplies the column names shared with the helper's CREATE TABLE and upgrade
 * SQL.
 */
package lib.weather.delivery.delivery.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import java.util.Hashtable

import lib.page.core.util.CLog

class DeliveryCategory(
    val mHelper:DeliveryUserDBHelper
) {

    /**
     * The caller supplies the database because onUpgrade calls this with the database it is
     * upgrading. A null defaultTime writes nothing.
     */
    @Synchronized
    fun updateUserSetting(categoryCode: String?, defaultTime: String?, dbh: SQLiteDatabase) {
        if (defaultTime != null)
            // The IS NULL condition means a user_setting that is already set, for example by
            // updateDefaultTime, is never overwritten here.
            dbh.execSQL("UPDATE deliv_category SET ${InfoColumns.USER_SETTINGS}=? WHERE ${InfoColumns.CATEGORY_CODE}=? AND ${InfoColumns.USER_SETTINGS} IS NULL;", arrayOf<Any?>(defaultTime, categoryCode));
    }

    @Synchronized
    fun updateCurrent(timestamp: Long, categoryCode: String, contentId: String) {
        // contentId is stored in current and timestamp in read_date. If no row has the given code,
        // nothing changes.
        val dbh = mHelper.getReadableDatabase()
        val value = ContentValues()
        value.put(InfoColumns.CURRENT, contentId)
        value.put(InfoColumns.READ_DATE, timestamp)
        dbh.update("deliv_category", value, "${InfoColumns.CATEGORY_CODE}=?", arrayOf(categoryCode))
    }

    companion object {
        /**
         * 기본 카테고리 목록을 테이블에 추가한다.
         */
        fun insertDefaultCategories(db: SQLiteDatabase) {
            // Each map is keyed by InfoColumns names and holds the values for one category.
            val list = OnlyDeliveryDataManager.getInstance().getAllCategories();
            var readDate = System.currentTimeMillis();
            var queryStr: String;
            for (itemMap in list) {
                // Values are bound as arguments. Numeric fields are bound as they are, so a missing
                // map key becomes SQL NULL. Name and default_time are bound as text, so a missing key
                // there becomes the text "null". Every row gets the same read_date.
                queryStr = "INSERT OR IGNORE INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time, current, read_date)VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
                val bindArgs = arrayOf<Any?>(
                        itemMap[InfoColumns.TYPE],
                        itemMap[InfoColumns.CATEGORY_CODE],
                        itemMap[InfoColumns.SUBJECT_CODE],
                        itemMap[InfoColumns.CATEGORY_INDEX],
                        itemMap[InfoColumns.CATEGORY_NAME].toString(),
                        itemMap[InfoColumns.VER],
                        itemMap[InfoColumns.ENABLE],
                        itemMap[InfoColumns.FIX_DATE],
                        itemMap[InfoColumns.DEFAULT_TIME].toString(),
                        itemMap[InfoColumns.CURRENT],
                        readDate);
                CLog.e("query : " + queryStr);
                db.execSQL(queryStr, bindArgs);
            }
        }

        /**
         * Only the first matching row is read. If no row matches, an empty table is returned.
         */
        fun queryCategoryRow(db: SQLiteDatabase, categoryCode: String): Hashtable<String, String> {
            var cursor = db.rawQuery("SELECT * FROM deliv_category WHERE ${InfoColumns.CATEGORY_CODE}=?", arrayOf(categoryCode))
            var hashTable = Hashtable<String, String>()
            if (cursor.moveToFirst()) {
                val cols: Array<String> = cursor.columnNames
                for (col in cols) {
                    try {
                        var index = cursor.getColumnIndex(col); if (index < 0) continue;
                        // Every column is read as text, so an integer 1 comes back as "1". Null
                        // and blank columns are left out, so a missing key means the column was
                        // empty.
                        var valueStr = cursor.getString(index);
                        if (valueStr == null || valueStr.isBlank()) continue;
                        hashTable.set(col, valueStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            cursor.close()
            return hashTable
        }
    }


    /**
     * These are the column names of deliv_category, used both in SQL text and as keys of the
     * category maps.
     */
    interface InfoColumns {
        companion object {
            const val CATEGORY_CODE:String = "category_code";
            const val CATEGORY_INDEX:String = "category_index";
            const val TYPE:String = "type";
            const val SUBJECT_CODE:String = "subject_code";
            const val VER:String = "ver";
            const val ENABLE:String = "enable";
            const val CURRENT:String = "current";
            const val FIX_DATE:String = "fix_date";
            const val READ_DATE:String = "read_date";
            const val CATEGORY_NAME:String = "category_name";
            const val USER_SETTINGS:String = "user_setting";
            const val DEFAULT_TIME:String = "default_time";
        }
    }
}
