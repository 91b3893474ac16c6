/*
 * Declares the Room database that holds the GalleryData table and hands out one shared instance.
 * The instance is built from the application context on the first getInstance call and stored in
 * the file weather-bg.db.
 */
package lib.page.core.gallery

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog

@Database(
    entities = [GalleryData::class],
    version = 1,
    exportSchema = false
)
abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): GalleryDao

    companion object {

        /**
         * Volatile makes a built instance visible to other threads. getInstance is also
         * synchronized, so only one build runs at a time.
         */
        @Volatile
        private var instance : GalleryDatabase? = null

        @Synchronized
        fun getInstance(): GalleryDatabase {
            if (instance == null) {
                synchronized(GalleryDatabase::class.java) {
                    instance = Room.databaseBuilder(
                        BaseApplication2.getAppContext(),
                        GalleryDatabase::class.java, "weather-bg.db"
                    ).build()

                    CLog.d("database : " + instance!!.isOpen)
                }
            }
            return instance!!
        }
    }
}
