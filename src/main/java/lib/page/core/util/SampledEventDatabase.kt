/*
 * Hands out one shared Room database for SampledEvent rows, kept in sampled_event.db, together
 * with its DAO.
 */
package lib.page.core.util

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kotlinx.coroutines.Dispatchers

@Database(entities = [SampledEvent::class], version = 1, exportSchema = true)
@TypeConverters(value = [BundleTypeConverter::class])
internal abstract class SampledEventDatabase : RoomDatabase() {
    abstract fun sampledEventDao(): SampledEventDao

    companion object {
        @Volatile
        private var INSTANCE: SampledEventDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built. The
         * second check inside synchronized makes concurrent first callers build only once. Only
         * the application context is kept.
         */
        fun get(context: Context): SampledEventDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context.applicationContext).also { INSTANCE = it }
            }

        /**
         * Queries run on Dispatchers.IO. A schema version change without a migration drops and
         * rebuilds the tables, losing stored events.
         */
        private fun build(appContext: Context): SampledEventDatabase =
            Room.databaseBuilder(
                appContext,
                SampledEventDatabase::class.java,
                "sampled_event.db",
            ).setQueryCoroutineContext(Dispatchers.IO).fallbackToDestructiveMigration(true).build()
    }
}
