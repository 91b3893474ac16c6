/*
 * Copies a bundled SQLite database from the app assets into the app's databases directory, opens
 * it, and reads category rows from it. The constructor copies only when no version is saved or the
 * saved version is lower than the bundled one. It writes the path and version only after a
 * successful copy. getInstance creates one shared instance lazily, and queryCategories relies on
 * the database that this constructor opened.
 */
package lib.weather.delivery

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable
import lib.page.core.BaseApplication2
import lib.page.core.PathBuilderUtils
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog

class DeliveryDataManager {

    /**
     * Assigned at the end of init. If opening fails the constructor throws, so no instance is ever
     * returned with this unset.
     */
    lateinit var database: SQLiteDatabase

    /** Reads every row of deliv_category as a table of column name to non-blank value. */
    fun queryCategories(): ArrayList<Hashtable<String, String>> {
        val data = ArrayList<Hashtable<String, String>>()
        var cur: Cursor? = null
        try {
            cur = database.rawQuery("SELECT * FROM deliv_category", null)
            if (cur!!.moveToFirst()) {
                do {
                    val row = Hashtable<String, String>()
                    for (col in cur.columnNames) {
                        try {
                            val idx = cur.getColumnIndex(col)
                            // getColumnIndex returns -1 for an unknown name, and such a column is
                            // skipped.
                            if (idx < 0) continue
                            val value = cur.getString(idx)
                            CLog.d("DEVLOG_DELI", "$col :: $value")
                            // Null or blank values are left out, so a row can lack keys and
                            // callers get null when they read them.
                            if (value != null && !value.isBlank()) row[col] = value
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    data.add(row)
                } while (cur.moveToNext())
            }
            cur.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cur?.close()
        }
        return data
    }

    init {
        val DbVersion = BaseApplication2.DELIVERY_VERSION
        // The user database helper exists before the delivery copy. That helper's onUpgrade reads
        // categories back through this class.
        UserDBHelper.getInstance()
        val dbPath = BaseApplication2.getAppContext().applicationInfo.dataDir + "/databases/" + BaseApplication2.DELIVERY_DB_PATH
        val dbFile = File(dbPath)
        val dbDir = dbFile.parentFile
        if (dbDir != null && !dbDir.exists()) {
            // A failed mkdirs is only logged and reported. The copy below then cannot open its
            // output file, so it throws.
            if (!dbDir.mkdirs()) {
                val message = "Failed to create database directory: $dbDir"
                CLog.e("DeliveryDataManager", message)
                FirebaseCrashlytics.getInstance().recordException(IOException(message))
            }
        }
        CLog.w("dbPath : $dbPath")

        val savedVersion = SharedPreferenceManager.getInt(-1, "DELIV_DB_VERSION")
        SharedPreferenceManager.getString("DELIV_DB", null)
        // Example: with 3 saved and 4 bundled, the file is copied again. With 4 and 4 the copy is
        // kept. -1 means no version has been saved yet.
        if (savedVersion == -1 || savedVersion < DbVersion) { // first run, or the bundled database is newer than the copied one
                PathBuilderUtils.logDebug("DB_PATH :: ", dbPath, "DEVLOG")
            try {
                val assetManager = BaseApplication2.getAppContext().getAssets()
                // Copy the database file from assets to the internal storage
                // Delete the existing database file if it exists
                if (dbFile.exists()) {
                    dbFile.delete()
                }
                assetManager.open("databases/" + BaseApplication2.DELIVERY_DB_PATH).use { inputStream ->
                    FileOutputStream(dbFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                // The version is saved only after the whole copy succeeds, so an interrupted copy
                // is retried on the next start.
                SharedPreferenceManager.putString("DELIV_DB", BaseApplication2.DELIVERY_DB_PATH)
                SharedPreferenceManager.putInt("DELIV_DB_VERSION", DbVersion)

                CLog.d("DeliveryDataManager", "Database copied successfully from assets.")
            } catch (e:Exception) {
                CLog.e("DeliveryDataManager", "Error copying database from assets: ${e.message}")
                FirebaseCrashlytics.getInstance().recordException(e)
                // Rethrowing makes the constructor fail, so getInstance throws and leaves instance
                // null, and the next call tries again.
                throw IOException("Failed to copy database from assets", e)
            }
        } else {
            CLog.d("DeliveryDataManager", "Database version is up to date, skipping copy.")
        }

        // Open or create the database
        CLog.d("DEVLOG_DELI", "Opening database. File exists: ${dbFile.exists()}, path: $dbPath")
        try {
            // openOrCreateDatabase makes an empty database if the file is missing. queryCategories
            // then fails on the absent table and returns an empty list.
            this.database = SQLiteDatabase.openOrCreateDatabase(dbFile,  /* CursorFactory */ null).also {
                CLog.d("DeliveryDataManager", "Database opened successfully.")
            }
        } catch (e: Exception) {
            CLog.e("DeliveryDataManager", "Failed to open or create database: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: DeliveryDataManager? = null

        @JvmStatic
        fun getInstance(): DeliveryDataManager {
            // Double-checked locking: the volatile field lets callers skip the lock once the
            // instance is set. The second check stops two threads from both building a manager.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = DeliveryDataManager()
                    }
                }
            }
            return instance!!
        }
    }

}
