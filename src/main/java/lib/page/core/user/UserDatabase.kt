/*
 * Declares the database at schema version 3 with the single UserContent entity and hands out one
 * shared instance. getInstance builds it on first use with the application context, the file
 * user-delivery.db and two manual migrations. Those migrations add endDate and then backupId, so a
 * version-1 file passes through both in order to reach version 3.
 */
package lib.page.core.user

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog

@Database(entities = [UserContent::class], version = 3, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userContentDao(): UserContentDao

    companion object {
        @Volatile private var instance: UserDatabase? = null

        private val migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adding a NOT NULL column requires a DEFAULT, which fills the rows that already
                // exist; here they get 0.
                database.execSQL("ALTER TABLE UserContent ADD COLUMN endDate INTEGER NOT NULL DEFAULT 0")
            }
        }
        private val migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive the declared default, which keeps the NOT NULL constraint
                // satisfied.
                database.execSQL("ALTER TABLE UserContent ADD COLUMN backupId TEXT NOT NULL DEFAULT ''")
            }
        }

        @Synchronized fun getInstance(): UserDatabase {
            if (instance == null) {
                synchronized(UserDatabase::class.java) {
                    instance = Room.databaseBuilder(
                        BaseApplication2.getAppContext(),
                        UserDatabase::class.java,
                        "user-delivery.db",
                    ).addMigrations(migration_1_2, migration_2_3).build()
                    CLog.d("database : ${instance!!.isOpen}")
                }
            }
            return instance!!
        }
    }
}
