/*
 * Lazily creates one shared object that holds the DAO from the app-wide question database, and
 * exposes a row count.
 */
package lib.weather.aichat.user

import lib.page.core.BaseApplication2

class UserAiQuestionRepository {
    companion object {
        @JvmField
        var instance: UserAiQuestionRepository? = null

        fun getInstance(): UserAiQuestionRepository {
            if (instance == null) {
                instance = UserAiQuestionRepository()
            }
            return instance!!
        }
    }

    val dao: UserAiQuestionDao
    init {
        val appContext = BaseApplication2.getAppContext()
        // The database and DAO are fetched once, when the shared instance is first built.
        dao = UserAiQuestionDatabse.getInstance(appContext).getDao()
    }

    fun countItems(): Int? {
        return dao.getItemCount()
    }
}
