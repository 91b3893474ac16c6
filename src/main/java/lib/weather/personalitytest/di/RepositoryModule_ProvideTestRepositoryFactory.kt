/*
 * Dagger factory that builds a new TestRepository on each get call, around the TestDao taken from
 * the injected provider.
 */
package lib.weather.personalitytest.di

import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import lib.weather.personalitytest.data.TestDao
import lib.weather.personalitytest.data.TestRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideTestRepositoryFactory(
    private val testDaoProvider: Provider<TestDao>
) : Factory<TestRepository> {
    override fun get(): TestRepository {
        // The lazy wrapper is local and read immediately, so each call queries the provider again.
        val testDaoLazy: Lazy<TestDao> = DoubleCheck.lazy(testDaoProvider)
        val testDao = testDaoLazy.get()
        return TestRepository(testDao)
    }
}
