/*
 * Opens user_delivery.db (version 7) as a lazily built singleton and owns the DeliveryCategory
 * that wraps it. onCreate builds deliv_category and seeds it. onUpgrade merges in the current
 * category list: unknown codes are inserted, known codes have their descriptive fields refreshed,
 * and user_setting is then filled where it is still empty. Writes lock on the category object,
 * which is the same monitor used by DeliveryCategory's synchronized methods.
 */
package lib.weather.delivery.delivery.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.util.Hashtable

import lib.page.core.BaseApplication2

class DeliveryUserDBHelper : SQLiteOpenHelper{
    /**
     * The DeliveryCategory is built around this helper, so its mHelper is this same instance.
     */
    val category = DeliveryCategory(this)

    companion object {
        private const val DATABASE_NAME = "user_delivery.db";
        private const val DATABASE_VERSION = 7;
        private var instance: DeliveryUserDBHelper? = null;

        // The lock on the companion keeps two threads from building two helpers.
        @Synchronized
        fun getInstance(): DeliveryUserDBHelper {
            if (instance == null) {
                // The helper is built on the application context, which lives as long as the
                // process.
                val context = BaseApplication2.getAppContext()
                instance = DeliveryUserDBHelper(context);
            }
            return instance!!
        }
    }

    constructor(mycontext: Context) : super(mycontext, DATABASE_NAME, null, DATABASE_VERSION) {}

    fun getCategoryRow(categoryCode: String): Hashtable<String, String> {
        return DeliveryCategory.queryCategoryRow(category.mHelper.getReadableDatabase(), categoryCode);
    }
    /**
     * Sets default_time and user_setting to the same value, and a null value writes NULL to both.
     * getReadableDatabase may run onCreate or onUpgrade, which lock category again on the same
     * thread; this nesting is allowed because the lock is reentrant.
     */
    fun updateDefaultTime(categoryCode: String, defaultTime: String?) {
        synchronized(category) {
            val dbh = category.mHelper.getReadableDatabase();
            val value = ContentValues();
            value.put(DeliveryCategory.InfoColumns.DEFAULT_TIME, defaultTime);
            value.put(DeliveryCategory.InfoColumns.USER_SETTINGS, defaultTime);
            dbh.update("deliv_category", value, "${DeliveryCategory.InfoColumns.CATEGORY_CODE}=?", arrayOf(categoryCode));
        }
    }
    fun updateEnabled(categoryCode:String, enable: String?){
        synchronized(category) {
            val dbh = category.mHelper.getReadableDatabase()
            val value = ContentValues()
            // enable arrives as a string. Because the column has INTEGER affinity, numeric text
            // like "1" is stored as the integer 1.
            value.put(DeliveryCategory.InfoColumns.ENABLE, enable);
            dbh.update("deliv_category", value, "${DeliveryCategory.InfoColumns.CATEGORY_CODE}=?", arrayOf(categoryCode));
        }
    }

    /**
     * Creates deliv_category and seeds it with the full category list in the same transaction. Any
     * exception is rethrown, so the open fails and creation is tried again on the next open.
     */
    override fun onCreate(db: SQLiteDatabase) {
        synchronized(category) {
            try {
                // fix_date defaults to 1 for rows inserted without it.
                var tableSql = "CREATE TABLE \"deliv_category\" ( \"${DeliveryCategory.InfoColumns.TYPE}\" INTEGER, \"${DeliveryCategory.InfoColumns.SUBJECT_CODE}\" INTEGER, \"${DeliveryCategory.InfoColumns.CATEGORY_CODE}\" INTEGER, \"${DeliveryCategory.InfoColumns.CATEGORY_INDEX}\" INTEGER, \"${DeliveryCategory.InfoColumns.CATEGORY_NAME}\" TEXT, \"${DeliveryCategory.InfoColumns.VER}\" INTEGER, \"${DeliveryCategory.InfoColumns.ENABLE}\" INTEGER, \"${DeliveryCategory.InfoColumns.DEFAULT_TIME}\" TEXT, \"${DeliveryCategory.InfoColumns.FIX_DATE}\" INTEGER DEFAULT 1, \"${DeliveryCategory.InfoColumns.CURRENT}\" INTEGER,  \"${DeliveryCategory.InfoColumns.READ_DATE}\" UNSIGNED INTEGER,\n\t\"${DeliveryCategory.InfoColumns.USER_SETTINGS}\"\tTEXT" +
                        " );";
                db.execSQL(tableSql);
                DeliveryCategory.insertDefaultCategories(db);
            } catch (e: Exception) {
                throw e
            }
        }
    }
    /**
     * Each category is processed in its own try, so a failure skips only that item. Because the
     * method still returns normally, the database version is bumped even when some items fail.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (db != null) {
            synchronized(category) {
                var list = OnlyDeliveryDataManager.getInstance().getAllCategories();

                var readDate = System.currentTimeMillis();
                var queryStr: String
                for (itemMap in list) {
                    try {
                        // A map without a category code throws at !!, and the exception is caught
                        // below.
                        if (DeliveryCategory.queryCategoryRow(db, itemMap[DeliveryCategory.InfoColumns.CATEGORY_CODE]!!).isEmpty()) {
                            // Values are spliced into the SQL text. Quotes in the name are
                            // doubled, so it's becomes 'it''s'. A missing numeric key formats as
                            // unquoted null, which is SQL NULL, but in a quoted field it becomes
                            // the text 'null'.
                            queryStr = String.format("INSERT INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time, read_date)VALUES (%s, %s, %s, %s, '%s', %s, %s, %s, '%s', %s);",
                                    itemMap[DeliveryCategory.InfoColumns.TYPE],
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_CODE],
                                    itemMap[DeliveryCategory.InfoColumns.SUBJECT_CODE],
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_INDEX],
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_NAME]?.replace("'", "''"),
                                    itemMap[DeliveryCategory.InfoColumns.VER],
                                    itemMap[DeliveryCategory.InfoColumns.ENABLE],
                                    itemMap[DeliveryCategory.InfoColumns.FIX_DATE],
                                    itemMap[DeliveryCategory.InfoColumns.DEFAULT_TIME],
                                    readDate);
                            db.execSQL(queryStr);
                        } else {
                            // Existing rows keep their enable, fix_date, default_time, current and
                            // user_setting values. Only type, subject, index, name, ver and
                            // read_date are refreshed.
                            queryStr = "UPDATE deliv_category SET ${DeliveryCategory.InfoColumns.TYPE}=%s, ${DeliveryCategory.InfoColumns.SUBJECT_CODE}=%s, ${DeliveryCategory.InfoColumns.CATEGORY_INDEX}=%s, ${DeliveryCategory.InfoColumns.CATEGORY_NAME}='%s', ${DeliveryCategory.InfoColumns.VER}=%s, ${DeliveryCategory.InfoColumns.READ_DATE}=%s WHERE ${DeliveryCategory.InfoColumns.CATEGORY_CODE}=%s";
                            db.execSQL(String.format(queryStr,
                                    itemMap[DeliveryCategory.InfoColumns.TYPE],
                                    itemMap[DeliveryCategory.InfoColumns.SUBJECT_CODE],
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_INDEX],
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_NAME]?.replace("'", "''"),
                                    itemMap[DeliveryCategory.InfoColumns.VER],
                                    readDate,
                                    itemMap[DeliveryCategory.InfoColumns.CATEGORY_CODE]
                            ));
                        }
                        // Runs for both new and existing rows. It copies the list's default_time
                        // into user_setting only where that column is still NULL.
                        category.updateUserSetting(itemMap[DeliveryCategory.InfoColumns.CATEGORY_CODE]!!, itemMap[DeliveryCategory.InfoColumns.DEFAULT_TIME], db);
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
