/*
 * Dagger factory for DatabaseRepository that takes no providers. Each get call builds a new
 * repository by hand from four data sources. Three of them are constructed directly, and the
 * affirmation user one wraps the database from AffirmationUserDB.getDatabase.
 */
package lib.weather.personalitytest.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import lib.page.core.BaseApplication2
import lib.weather.room.AffirmationUserDB
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.database.aiquestion.AiQuestionContentDataSource
import lib.weather.talk.data.database.aiquestion.AiStyleDataSource
import lib.weather.talk.data.database.user.QuestionUserContentDataSource
import lib.weather.talk.data.repositories.DatabaseRepository

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RepositoryModule_ProvideDatabaseRepositoryFactory : Factory<DatabaseRepository> {
    override fun get(): DatabaseRepository {
        return provideDatabaseRepository()
    }

    companion object  {
        @JvmStatic
        fun provideDatabaseRepository(): DatabaseRepository {
            val aiQuestionContentDataSource = AiQuestionContentDataSource()
            val aiStyleDataSource = AiStyleDataSource()

            // The context comes statically from BaseApplication2 rather than through injection, so
            // it must be available before this runs.
            val appContext = BaseApplication2.getAppContext()
            val affirmationUserDB = AffirmationUserDB.getDatabase(appContext)

            val affirmationUserDataSource = AffirmationUserDataSource(affirmationUserDB)
            val questionUserContentDataSource = QuestionUserContentDataSource()

            // Argument order must match the constructor: AI question content, AI style,
            // affirmation user, then question user content.
            return DatabaseRepository(
                aiQuestionContentDataSource,
                aiStyleDataSource,
                affirmationUserDataSource,
                questionUserContentDataSource
            )
        }
    }

    class InstanceHolder {
    }
}
