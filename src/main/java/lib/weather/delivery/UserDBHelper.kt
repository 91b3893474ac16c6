/*
 * Opens the app's user.db through SQLiteOpenHelper and defines its tables: delivery categories,
 * settings, an info table and an ad history. When the file is first created, each table is
 * created, and every table except ad history is filled with defaults from its helper object. On a
 * version upgrade, category rows are merged in from the bundled delivery database, which is read
 * through DeliveryDataManager. A lock on each table's own helper object guards that table's setup.
 */
package lib.weather.delivery

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import lib.page.core.BaseApplication2
import lib.weather.delivery.others.DeprecatedDeliveryCategory
import lib.weather.setting.AdsItems
import lib.weather.setting.Setting

class UserDBHelper(context: Context) : SQLiteOpenHelper(context, UserDBHelper.DATABASE_NAME, null, UserDBHelper.VERSION) {

    /**
     * These helper objects also serve as the lock objects in onCreate and onUpgrade.
     */
    val deprecatedCategory = DeprecatedDeliveryCategory()
    val setting = Setting(this)
    val deprecatedInfo = DeprecatedInfo()
    val adsItems = AdsItems()

    override fun onCreate(db: SQLiteDatabase) {
        synchronized(deprecatedCategory) {
            try {
                // Any exception while creating or filling deliv_category is caught and dropped, so
                // onCreate still goes on to build the other tables.
                db.execSQL("CREATE TABLE \"deliv_category\" ( " +
                        "\"type\" INTEGER, " +
                        "\"subject_code\" INTEGER, " +
                        "\"category_code\" INTEGER, " +
                        "\"category_index\" INTEGER, " +
                        "\"category_name\" TEXT, " +
                        "\"ver\" INTEGER, " +
                        "\"enable\" INTEGER, " +
                        "\"default_time\" TEXT, " +
                        "\"fix_date\" INTEGER DEFAULT 1, " +
                        "\"current\" INTEGER, " +
                        " \"read_date\" UNSIGNED INTEGER,\n" +
                        "\t\"user_setting\"\tTEXT" +
                        " );")

                DeprecatedDeliveryCategory.insertCategories(db)
            } catch (e: java.lang.Exception) {
            }
        }

        synchronized(setting) {
            // IF NOT EXISTS lets this statement run without error when a setting table is already
            // present.
            db.execSQL("CREATE TABLE IF NOT EXISTS setting ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "key TEXT, value TEXT, boolean_value INTEGER DEFAULT 0 );")

            Setting.insertDefaultSettings(db)
        }

        synchronized(deprecatedInfo) {
            db.execSQL("CREATE TABLE " + Tables.INFO + " ( " +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "mime_type TEXT, " +
                    "data1 TEXT, " +
                    "data2 TEXT, " +
                    "data3 TEXT, " +
                    "data4 TEXT, " +
                    "data5 TEXT, " +
                    "data6 TEXT, " +
                    "data7 TEXT, " +
                    "data8 TEXT, " +
                    "data9 TEXT, " +
                    "data10 TEXT, " +
                    "last_update Integer DEFAULT 0 );")

            synchronized(deprecatedInfo) {
                deprecatedInfo.insertDefaults(db)
            }
        }

        synchronized(adsItems) {
            db.execSQL("CREATE TABLE IF NOT EXISTS ads_history ( "
                    + "date TEXT, ad_action TEXT, ad_desc TEXT );")
        }
    }

    /**
     * SQLiteOpenHelper calls this when the file's stored version is below VERSION. Only
     * deliv_category is changed, and the other tables are left as they are.
     */
    override fun onUpgrade(oldDb: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if(oldDb != null) {
            synchronized(deprecatedCategory) {
                // Getting the DeliveryDataManager here can trigger the asset copy first, so the
                // rows come from the bundled database.
                val cats = DeliveryDataManager.getInstance().queryCategories()
                for (cat in cats) {
                    try {
                        // insert categories that are missing, otherwise refresh the existing row
                        if (DeprecatedDeliveryCategory.queryCategory(oldDb, cat["category_code"]!!).isEmpty()) {
                            // The name and default time are passed as bound arguments, while the
                            // numeric columns are formatted into the SQL text.
                            oldDb.execSQL(String.format("INSERT INTO deliv_category (type, category_code, subject_code, category_index, category_name, ver, enable, fix_date, default_time)" + "VALUES (%s, %s, %s, %s, ?, %s, %s, %s, ?);", cat["type"], cat["category_code"], cat["subject_code"], cat["category_index"], cat["ver"], cat["enable"], cat["fix_date"]), arrayOf<Any?>(cat["category_name"], cat["default_time"]))
                        } else {
                            oldDb.execSQL(String.format("UPDATE deliv_category SET type=%s, subject_code=%s, category_index=%s, category_name=?, ver=%s WHERE category_code=%s", cat["type"], cat["subject_code"], cat["category_index"], cat["ver"], cat["category_code"]), arrayOf<Any?>(cat["category_name"]))
                        }
                        deprecatedCategory.updateUserSetting(cat["category_code"]!!, cat["default_time"], oldDb)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    interface Tables {
        companion object {
            const val INFO: String = "info"
        }
    }

    companion object {
        @JvmField
        var instance: UserDBHelper? = null

        /**
         * Builds the helper from the application context on the first call and returns the same
         * object afterwards.
         */
        fun getInstance(): UserDBHelper {
            if (instance == null) {
                val appContext = BaseApplication2.getAppContext()
                instance = UserDBHelper(appContext!!)
            }
            return instance!!
        }

        /**
         * The file name and schema version are passed to SQLiteOpenHelper. Raising VERSION is what
         * makes onUpgrade run on existing files.
         */
        private val DATABASE_NAME = "user.db"
        private val VERSION = 1
    }
}
