/*
 * Reads and writes the deliv_category SQLite table through a database handed in by the caller.
 * insertCategories copies each category map from DeliveryDataManager into the table and stamps
 * read_date with the current time. queryCategory reads one row back as a map from column name to
 * text. updateUserSetting fills user_setting only where it is still NULL. The InfoColumns keys
 * link the source maps to the table columns.
 */
package lib.weather.delivery.others

import android.database.sqlite.SQLiteDatabase
import lib.page.core.util.CLog
import lib.weather.delivery.DeliveryDataManager
import java.util.Hashtable

/**
 * deliv_category 테이블 접근
 */
class DeprecatedDeliveryCategory {
    /**
     * Synchronized on this instance. It runs only for a non-null setting and never overwrites a
     * stored user_setting, so the first value written wins. A null categoryCode binds SQL NULL,
     * which matches no row.
     */
    @Synchronized
    fun updateUserSetting(
        categoryCode: String?,
        userSetting: String?,
        db: SQLiteDatabase
    ) {
        if (userSetting != null) {
            db.execSQL(
                "UPDATE deliv_category SET user_setting=? WHERE category_code=? AND user_setting IS NULL;",
                arrayOf<Any?>(userSetting, categoryCode)
            )
        }
    }

    /**
     * These keys are looked up in each category map, and each one equals the table column it
     * fills.
     */
    interface InfoColumns {
        companion object {
            val _TYPE: String? = "type"

            val _CATEGORY_CODE: String? = "category_code"

            val _SUBJECT_CODE: String? = "subject_code"

            val _CATEGORY_INDEX: String? = "category_index"

            val _CATEGORY_NAME: String? = "category_name"

            val _VER: String? = "ver"

            val _ENABLE: String? = "enable"

            val _FIX_DATE: String? = "fix_date"

            val _DEFAULT_TIME: String? = "default_time"

            val _CURRENT: String? = "current"
        }
    }

    companion object {
        /**
         * DeliveryDataManager의 카테고리 목록을 테이블에 삽입한다. (이미 있으면 무시)
         */
        fun insertCategories(db: SQLiteDatabase) {
            val categoryList = DeliveryDataManager.getInstance()
                .queryCategories()

            for (category in categoryList) {
                // Slots 0-9 follow the column order of the INSERT below, and slot 10 fills
                // read_date with epoch milliseconds. A key missing from the map leaves null, which
                // is bound as SQL NULL.
                val where = Array(11) { null as Any? }
                where[0] = category[InfoColumns._TYPE]
                where[1] = category[InfoColumns._CATEGORY_CODE]
                where[2] = category[InfoColumns._SUBJECT_CODE]
                where[3] = category[InfoColumns._CATEGORY_INDEX]
                where[4] = category[InfoColumns._CATEGORY_NAME]
                where[5] = category[InfoColumns._VER]
                where[6] = category[InfoColumns._ENABLE]
                where[7] = category[InfoColumns._FIX_DATE]
                where[8] = category[InfoColumns._DEFAULT_TIME]
                where[9] = category[InfoColumns._CURRENT]
                where[10] = System.currentTimeMillis()

                // With OR IGNORE, a row that breaks a table constraint is skipped instead of
                // throwing, so rerunning the insert leaves existing rows unchanged.
                val query =
                    "INSERT OR IGNORE INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time, current, read_date)" +
                            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
                CLog.e("query : $query")
                db.execSQL(query, where)
            }
        }

        /**
         * 카테고리코드와 일치하는 카테고리를 반환한다.
         */
        fun queryCategory(
            db: SQLiteDatabase,
            categoryCode: String?
        ): Hashtable<String?, String?> {
            // A null categoryCode becomes the text "null" through toString.
            val cursor = db.rawQuery(
                "SELECT * FROM deliv_category WHERE category_code=?",
                arrayOf(categoryCode.toString())
            )

            val categoryInfo = Hashtable<String?, String?>()
            // The result of moveToFirst is not checked. With no matching row, each getString
            // throws, the catch swallows it, and an empty map is returned. Only the first matching
            // row is read.
            cursor.moveToFirst()
            val columnNames: Array<String?> = cursor.getColumnNames()

            for (name in columnNames) {
                try {
                    val index = cursor.getColumnIndex(name)
                    if (index >= 0) {
                        val value = cursor.getString(index)
                        CLog.d("DEVTAG_PRAY", "$name :: $value")
                        // Hashtable rejects null values, so null and blank columns are left out,
                        // and callers see them as absent keys.
                        if (value != null && !value.isBlank()) {
                            categoryInfo.put(name, value)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
            return categoryInfo
        }
    }
}
