/*
 * Empty Hilt module installed in the singleton component, with no bindings.
 */
package lib.weather.personalitytest.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Module

@Module
@InstallIn(SingletonComponent::class)
class UtilModule {
}
