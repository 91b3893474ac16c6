/*
 * Exposes the question DAO through a lazily created shared repository: the first read of Instance
 * builds it, and construction opens the AiQuestionDatabase singleton with the application context.
 */
package lib.weather.aichat.room

import android.content.Context

import lib.page.core.BaseApplication2

class AIQuestionRepository {
    val dao: AiQuestionDao

    companion object {
        @JvmField
        var instance: AIQuestionRepository? = null
        val Instance: AIQuestionRepository?
            get() {
                if (instance == null)
                    instance = AIQuestionRepository()
                return instance
            }
    }

    init {
        val context = BaseApplication2.getAppContext()
        val db = AiQuestionDatabase.getInstance(context)
        dao = db.dao
    }

}
