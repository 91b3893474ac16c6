/*
 * Declares the database holding the MyContent and PersonalityTest tables at schema version 1 and
 * gives out one shared instance through getDatabase. All reads and writes go through the DAO from
 * getDao, and Converters handles the JSON columns.
 */
package lib.weather.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lib.weather.room.userModel.MyContent
import lib.weather.room.userModel.PersonalityTest

@Database(
    entities = [
        MyContent::class,
        PersonalityTest::class
    ],
    version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AffirmationUserDB : RoomDatabase() {
    abstract fun getDao(): AffirmationUserDao

    companion object {
        @Volatile
        private var instance: AffirmationUserDB? = null

        @Synchronized
        fun getDatabase(context: Context): AffirmationUserDB {
            return instance ?: synchronized(AffirmationUserDB::class.java) {
                // If the schema version changes and no migration exists, both tables are dropped
                // and recreated, so stored rows are lost.
                instance = Room.databaseBuilder(
                    context,
                    AffirmationUserDB::class.java,
                    "affirmation_user.db"
                ).fallbackToDestructiveMigration().build()

                instance!!
            }
        }
    }
}
