/*
 * Declares the Room database over four entity tables at schema version 7, with schema export off,
 * and exposes one DAO through which all queries run.
 */
package lib.weather.talk.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import lib.weather.talk.data.model.TalkCategory
import lib.weather.talk.data.model.TalkContent
import lib.weather.talk.data.model.TalkIndex
import lib.weather.talk.data.model.WeatherGroupMap

@Database(
    entities = [
        TalkCategory::class,
        TalkContent::class,
        TalkIndex::class,
        WeatherGroupMap::class,
    ],
    version = 7,
    exportSchema = false,


    )
abstract class WeatherTalkDB : RoomDatabase() {
    abstract val talkDao: WeatherTalkDao
}
