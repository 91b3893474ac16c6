/*
 * Hands out one app-wide RemoteRepository and one WeatherTalkRepository, built from the network
 * data source and the two Room databases that DatabaseModule provides as singletons.
 */
package lib.weather.talk.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import lib.weather.talk.data.database.WeatherTalkDB
import lib.weather.talk.data.database.WeatherTalkUserDB
import lib.weather.talk.data.network.RemoteDataSource
import lib.weather.talk.data.repositories.RemoteRepository
import lib.weather.talk.data.repositories.WeatherTalkRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideRemoteRepository(remoteDataSource: RemoteDataSource): RemoteRepository =
        RemoteRepository(remoteDataSource)

    /**
     * The quote database comes from the bundled asset, and the user database holds the user's
     * character choices.
     */
    @Provides
    @Singleton
    fun provideWeatherTalkRepository(
        weatherTalkDB: WeatherTalkDB,
        weatherTalkUserDB: WeatherTalkUserDB
    ): WeatherTalkRepository = WeatherTalkRepository(weatherTalkDB, weatherTalkUserDB)
}
