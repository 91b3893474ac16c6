package lib.weather.personalitytest.di

import dagger.hilt.InstallIn
import dagger.Module

/**
 * Hilt module with no members. Its bindings come from the RepositoryModule_ factory classes.
 */
@Module
@InstallIn
class RepositoryModule {
}
