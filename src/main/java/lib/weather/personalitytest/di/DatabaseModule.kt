package lib.weather.personalitytest.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module with no members. The TestDao binding lives in DatabaseModule_ProvideTestDaoFactory.
 */
@Module
@InstallIn
class DatabaseModule {
}
