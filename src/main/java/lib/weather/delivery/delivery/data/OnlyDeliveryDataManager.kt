/*
 * Gives access to a bundled delivery SQLite database copied out of the app assets, and to the user
 * database held by DeliveryUserDBHelper. getInstance builds the single instance once: it compares
 * the version saved in preferences with BaseApplication2.DELIVERY_VERSION, copies the asset file
 * into the app's databases folder when nothing is saved or the saved version is lower, and then
 * opens the file. The query methods turn cursor rows into Hashtables keyed by column name and
 * leave out null or blank values. getNextDeliveryCategory reads the user database's categories and
 * returns the one enabled category whose delivery time has passed today and has not yet been read
 * since then.
 */
package lib.weather.delivery.delivery.data

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale

import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog

/**
 * Both lateinit fields are set only inside getInstance, so instances must come from getInstance
 * and not from this constructor.
 */
class OnlyDeliveryDataManager {

    /**
     * The bundled database file opened in getInstance; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db: SQLiteDatabase

    lateinit var dbHelper: DeliveryUserDBHelper

    /** The bundled delivery database (deliv_subject, deliv_category, deliv_unit, deliv_content). */
    val database: SQLiteDatabase
        get() = db

    /** The helper of the user database (user_delivery.db) that records progress per category. */
    val openHelper: SQLiteOpenHelper
        get() = dbHelper

    /**
     * The correlated subquery counts the deliv_content rows that share each category's
     * category_code, so a category with three content rows gets item_count "3". A category with
     * none gets "0", which is not blank and is kept. Rows come back ordered by subject_code and
     * then category_index.
     */
    @Synchronized
    fun getCategoriesWithItemCount(): ArrayList<Hashtable<String, String>> {
        val c: Cursor = db.rawQuery("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c1 WHERE c1.category_code=c2.category_code) as item_count,\n" +
                "* \n" +
                "FROM deliv_category c2 ORDER BY subject_code ASC, category_index ASC;", null)
        return cursorToRows(c)
    }

    /**
     * Same row conversion as cursorToRows, but in no set order, with each column logged; if the
     * query throws, the list built so far is returned.
     */
    fun getAllCategories(): ArrayList<Hashtable<String, String>> {
        var list: ArrayList<Hashtable<String, String>> = arrayListOf()
        var c: Cursor? = null
        try {
            c = db.rawQuery("SELECT * FROM deliv_category", null)

            if (c.moveToFirst()) {
                while (true) {
                    val row = Hashtable<String, String>()

                    for (name in c.columnNames) {
                        try {
                            var colIndex = c.getColumnIndex(name)
                            if (colIndex < 0) continue
                            var value: String? = c.getString(colIndex)
                            CLog.d("DEV_DELI", "$name :: $value")
                            // Null and blank values are left out, so callers see a missing key
                            // rather than an empty string; Hashtable cannot hold null values in
                            // any case.
                            if (value != null && !value.isBlank()) {
                                row[name] = value
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    list.add(row)
                    if (!c.moveToNext()) break
                }
            }
            c.close();
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            c?.close()
        }
        return list;
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: OnlyDeliveryDataManager? = null

        /**
         * Lazily builds and caches the manager; later calls return the cached instance without
         * checking the version again.
         */
        fun getInstance(): OnlyDeliveryDataManager {
            if (instance == null) {
                var dm = OnlyDeliveryDataManager()
                val DELIVERY_VERSION = BaseApplication2.DELIVERY_VERSION
                dm.dbHelper = DeliveryUserDBHelper.getInstance()
                val DB_PATH = BaseApplication2.getAppContext().applicationInfo.dataDir + "/databases/" + BaseApplication2.DELIVERY_DB_PATH
                CLog.w("dbPath : $DB_PATH")
                // -1 is the fallback when no version has been saved, meaning no copy has finished
                // yet. For example, a saved 3 with DELIVERY_VERSION 4 triggers a copy, while a
                // saved 4 skips it.
                val currentDbVersion = SharedPreferenceManager.getInt(-1, "DELIV_DB_VERSION")
                val currentDB = SharedPreferenceManager.getString("DELIV_DB", null)

                // Copy the bundled database from assets when it is missing or outdated
                if (currentDbVersion == -1 || currentDbVersion < DELIVERY_VERSION) {
                    CLog.d("DEV", "DB_PATH :: $DB_PATH")
                    try {
                        val manager: AssetManager = BaseApplication2.getAppContext().getAssets()
                        val outFile: File = File(DB_PATH)
                        outFile.delete()

                        val myInput: InputStream = manager.open("databases/${BaseApplication2.DELIVERY_DB_PATH}")
                        val myOutput: OutputStream = FileOutputStream(outFile)

                        val buffer = ByteArray(1024)
                        var length: Int

                        // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends
                        // the loop.
                        while (myInput.read(buffer).also { length = it } > 0) {
                            myOutput.write(buffer, 0, length)
                        }

                        myOutput.flush()
                        myOutput.close()
                        myInput.close()
                        val newDB = BaseApplication2.DELIVERY_DB_PATH
                        // The name and version are stored only after the copy finishes. If the
                        // copy throws, nothing is recorded, getInstance throws, and the next
                        // getInstance tries the copy again.
                        SharedPreferenceManager.putString("DELIV_DB", newDB)

                        SharedPreferenceManager.putInt("DELIV_DB_VERSION", DELIVERY_VERSION)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Rethrowing keeps instance null, so a caller sees the failure and the
                        // next call tries the copy again.
                        throw e
                    }
                }
                val COMPATIBLE_ANDROID_GO = BaseApplication2.COMPATIBLE_ANDROID_GO
                val f = File(DB_PATH)
                CLog.d("DEV_DELI", "EXIST :: ${f.exists()}")
                // Opens the file at DB_PATH; if no file is there, SQLite creates an empty database
                // at that path.
                val db = SQLiteDatabase.openOrCreateDatabase(f, null)
                dm.db = db
                // instance is assigned only after the database opens, so any earlier exception
                // leaves no half-built manager cached.
                instance = dm
            }
            return instance!!
        }

        /**
         * Walks every row from the first, adding one Hashtable per row with null or blank columns
         * left out. An empty cursor gives an empty list. The cursor is closed here, so callers
         * must not reuse it.
         */
        fun cursorToRows(c: Cursor): ArrayList<Hashtable<String, String>> {
            val rows = ArrayList<Hashtable<String, String>>()
            if (c.moveToFirst()) {
                while (true) {
                    val row = Hashtable<String, String>()

                    for (name in c.columnNames) {
                        try {
                            var colIndex = c.getColumnIndex(name)
                            if (colIndex < 0) continue
                            var value: String? = c.getString(colIndex)
                            if (value != null && !value.isBlank()) {
                                row[name] = value
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    rows.add(row)
                    if (!c.moveToNext()) break
                }
            }
            c.close();
            return rows;
        }

        /**
         * Reads only the first row; an empty cursor gives an empty table. Like cursorToRows, it
         * closes the cursor.
         */
        fun cursorToRow(c: Cursor): Hashtable<String, String> {
            val row = Hashtable<String, String>();

            if (c.moveToFirst()) {
                for (name in c.columnNames) {
                    try {
                        var colIndex = c.getColumnIndex(name)
                        if (colIndex < 0) continue
                        var value: String? = c.getString(colIndex)
                        if (value != null && !value.isBlank()) {
                            row[name] = value
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            c.close();
            return row;
        }


        /**
         * Returns a list of zero or one DeliCategoryData. A category qualifies when enable is
         * above 0, today's trigger time has passed and read_date is earlier than that trigger.
         * Among qualifying categories, the one with the latest trigger wins.
         */
        fun getNextDeliveryCategory(): List<DeliCategoryData> {

            // 1) 예약 대상 리스트를 관리할 변수
            val comingDeliReserveCategory = mutableListOf<Pair<DeliCategoryData, Long>>()

            // 2) 날짜 포맷 설정 (HH:mm)
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)

            // 3) DB에서 카테고리 목록 조회
            val categoryList = ArrayList<Hashtable<String, String>>()
            val categoryModel = DeliveryUserDBHelper.getInstance().category
            // Locks on the shared category model so that other code locking the same object does
            // not use its helper during this read.
            synchronized(categoryModel) {
                val db = categoryModel.mHelper.readableDatabase

                // Reads deliv_category from the user database behind the category model, not from
                // the bundled db field.
                val c = db.rawQuery("SELECT * FROM deliv_category order by category_index", null)
                if (c.moveToFirst()) {
                    while (true) {
                        val row: Hashtable<String, String> = Hashtable<String, String>()
                        for (name in c.columnNames) {
                            try {
                                var colIndex = c.getColumnIndex(name)
                                if (colIndex < 0) continue
                                var value: String? = c.getString(colIndex)
                                CLog.d("DEV_PRAY", "$name :: $value")
                                if (value != null && !value.isBlank()) {
                                    row[name] = value
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        categoryList.add(row)
                        if (c.moveToNext() == false) break
                    }
                }
                c.close()
                CLog.w("JDI_0330", "getAllDeliveryCategory size : ${categoryList.size}")
            }

            // 4) categoryList 반복문
            for (category in categoryList) {
                try {
                    CLog.w("JDI_0330", "Check Daily Delivery 0000 : $category")
                    val enable = category["enable"]
                    // A non-numeric enable throws NumberFormatException, which the catch below
                    // turns into skipping this category.
                    if (enable != null && enable.toInt() > 0) {  // enable > 0

                        // default_time, user_setting 등을 가져옴
                        val defaultTime = category["default_time"]
                        val userSetting = category["user_setting"]

                        // read_date가 null이면 0
                        val lastDeliveredTime = category["read_date"]?.let { it.toLong() } ?: 0L

                        // 오늘 날짜의 trigger 시간을 구한다
                        val triggerHHmm = Calendar.getInstance().apply {
                            // user_Setting이 비어 있을 경우, defaultTime 사용
                            if (userSetting == null || userSetting.length == 0) {
                                // Parsing "HH:mm" gives that time on the formatter's base date,
                                // and the three set calls below move it to today. For example,
                                // "08:30" becomes 08:30 today in milliseconds. A null or
                                // unparseable time throws, and the category is skipped.
                                timeInMillis = sdf.parse(defaultTime)?.time ?: this.timeInMillis
                            } else {
                                timeInMillis = sdf.parse(userSetting)?.time ?: this.timeInMillis
                            }
                            // 오늘 년/월/일로 세팅
                            set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                            set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                            set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                        }.timeInMillis

                        // (A) 현재 시점이 trigger 시간보다 뒤인지(오늘 HH:mm 지났는지?)
                        val isAfter = Calendar.getInstance().timeInMillis > triggerHHmm

                        // (B) 마지막으로 전달한 시간(lastDeliveredTime)이 trigger 시간보다 이전인지
                        val isDeliverTime = lastDeliveredTime < triggerHHmm

                        // Example: the trigger is 08:30 today and it is now 09:00. If read_date is
                        // 08:31 yesterday, both tests pass and the category is queued. If
                        // read_date is 08:35 today, isDeliverTime is false and it is not.
                        if (isAfter && isDeliverTime) {
                            CLog.w("JDI_0330", "Check Daily Delivery 222 : $category")
                            // A missing or non-numeric category_code or type skips this category
                            // through continue.
                            val categoryCode = category["category_code"]?.toIntOrNull() ?: continue
                            val categoryType = category["type"]?.toIntOrNull() ?: continue
                            val deliCategoryData = DeliCategoryData(categoryCode, categoryType )

                            // 예약 리스트에 넣어두고, 아래에서 가장 최신 항목을 고른다
                            comingDeliReserveCategory.add(Pair(deliCategoryData, triggerHHmm))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 5) 가장 최신 trigger 시간(triggerHHmm)이 있는 아이템 찾기
            val latestDailyDelivery = comingDeliReserveCategory.maxByOrNull { it.second }?.first

            // 6) 만약 가장 최신 아이템이 null일 수도 있으므로, 안전하게 처리
            if (latestDailyDelivery != null) {
                return listOf(latestDailyDelivery)
            }

            return listOf<DeliCategoryData>()
        }
    }
}
