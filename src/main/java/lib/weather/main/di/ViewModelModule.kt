/*
 * An empty Hilt module installed in the singleton component.
 */
package lib.weather.main.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ViewModelModule
