/*
 * Declares the Room database over seven entity tables at schema version 2 and exposes TestDao.
 */
package lib.weather.personalitytest.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Test::class, Question::class, Result::class, Choice::class, PersonalityCategory::class, Area::class, PopularQuestion::class],
    version = 2,
)
abstract class PersonalityTestDatabase : RoomDatabase() {
    abstract fun testDao(): TestDao
}
