package lib.weather.talk.data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import lib.weather.talk.data.database.WeatherTalkDB
import lib.weather.talk.data.database.WeatherTalkUserDB

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    const val WEATHER_TALK_DB_NAME = "weather_talk.db"
    const val WEATHER_TALK_USER_DB_NAME = "weather_talk_user.db"

    /** The quotes ship read-only in assets/databases; a new version replaces the copy. */
    @Provides
    @Singleton
    fun provideWeatherTalkDatabase(@ApplicationContext context: Context): WeatherTalkDB =
        Room.databaseBuilder(context, WeatherTalkDB::class.java, WEATHER_TALK_DB_NAME)
            .createFromAsset("databases/$WEATHER_TALK_DB_NAME")
            .fallbackToDestructiveMigration()
            .build()

    /** Which characters the user lets talk; filled from the quote categories on first use. */
    @Provides
    @Singleton
    fun provideWeatherTalkUserDatabase(@ApplicationContext context: Context): WeatherTalkUserDB =
        Room.databaseBuilder(context, WeatherTalkUserDB::class.java, WEATHER_TALK_USER_DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
}
