/*
 * Dagger factory that supplies a TestDao by resolving PersonalityTestDatabase from its provider
 * and asking the database for its DAO.
 */
package lib.weather.personalitytest.di

import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import lib.weather.personalitytest.data.PersonalityTestDatabase
import lib.weather.personalitytest.data.TestDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DatabaseModule_ProvideTestDaoFactory(
    private val personalityTestDatabaseProvider: Provider<PersonalityTestDatabase>
) : Factory<TestDao> {
    override fun get(): TestDao {
        // The DoubleCheck wrapper is a local created on each get call and read at once, so it adds
        // no caching between calls.
        val databaseLazy: Lazy<PersonalityTestDatabase> = DoubleCheck.lazy(personalityTestDatabaseProvider)

        val personalityTestDatabase = databaseLazy.get()
        val dao = personalityTestDatabase.testDao()
        // Throws if testDao() returned null, so a null DAO is never handed out.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }

}
