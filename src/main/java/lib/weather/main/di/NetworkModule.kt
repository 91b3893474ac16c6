/*
 * A Hilt module in the app-wide singleton component that declares the qualifiers WeatherRetrofit
 * and AirRetrofit for telling apart bindings of one type.
 */
package lib.weather.main.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class WeatherRetrofit

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AirRetrofit

}
