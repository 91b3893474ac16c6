/*
 * Declares the Room database for UserWeatherTalkSetting rows at schema version 2 and hands out
 * WeatherTalkUserDao to reach them.
 */
package lib.weather.talk.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import lib.weather.talk.data.model.UserWeatherTalkSetting

@Database(
    entities = [UserWeatherTalkSetting::class],
    version = 2,
    exportSchema = false // 스키마 내보내기를 원하지 않으면 false
)
abstract class WeatherTalkUserDB : RoomDatabase() {
    abstract val talkUserDao: WeatherTalkUserDao
}
