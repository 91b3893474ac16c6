/*
 * Answers question lookups with fixed empty results: the flow methods either emit one empty list
 * or complete without emitting, and the suspend lookups switch to the IO dispatcher and return
 * null. The database handle is built from the application context only when first accessed.
 */
package lib.weather.talk.data.database.aiquestion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import lib.page.core.BaseApplication2
import lib.weather.aichat.room.AiQuestionDatabase
import lib.weather.aichat.room.QuestionContent

class AiQuestionContentDataSource {

    /**
     * Lazy initialisation defers getInstance until the first read of this property, and runs it at
     * most once per data source instance.
     */
    private val aiChatDatabase: AiQuestionDatabase by lazy {
        val context = BaseApplication2.getAppContext()
        AiQuestionDatabase.getInstance(context)
    }

    fun getPriorQuestion(contentId:Int): Flow<List<QuestionContent>>{
        // This emits exactly one empty list, whereas the single-item methods below emit nothing.
        return flowOf(listOf())
    }

    fun getQuestionContentByStyleCode(groupId: Int, styleCode:Int):Flow<QuestionContent>{
        // emptyFlow completes without emitting, so a collector calling first() gets
        // NoSuchElementException.
        return emptyFlow()
    }

    fun getQuestionContent(id:Int):Flow<QuestionContent>{
        return emptyFlow()
    }


    suspend fun getRandomQuestion(styleCode: Int): QuestionContent?{
        return withContext(Dispatchers.IO) {
            null
        }
    }

    suspend fun getContentTrasaction(itemId:Int, styleCode:Int):QuestionContent?{
        return withContext(Dispatchers.IO) {
            null
        }
    }
}
