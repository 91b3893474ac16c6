/*
 * Routes data requests to four sources: AI styles, AI question content, the user's saved question
 * history, and the user's own affirmation content. Most suspend methods wrap the source call in
 * runCatching, so a failure comes back as a Result value rather than a thrown exception. A
 * CancellationException is thrown again so that coroutine cancellation still stops the caller.
 * Flow and PagingData methods return the source's stream as it is, except getPriorQuestions, which
 * replaces an upstream error with one empty list. No state is kept beyond the injected sources.
 */
package lib.weather.talk.data.repositories

import androidx.paging.PagingData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import lib.weather.aichat.room.QuestionContent
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.room.userModel.MyContent
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource
import lib.weather.talk.data.database.aiquestion.AiQuestionContentDataSource
import lib.weather.talk.data.database.aiquestion.AiStyleDataSource
import lib.weather.talk.data.database.user.QuestionUserContentDataSource
import lib.weather.talk.data.model.SentenceState

/**
 * Each method calls exactly one data source, so any ordering or threading rule belongs to that
 * source unless the method adds one here.
 */
class DatabaseRepository(
    private val aiQuestionContentDataSource: AiQuestionContentDataSource,
    private val aiStyleDataSource: AiStyleDataSource,
    private val affirmationUserDataSource: AffirmationUserDataSource,
    private val questionUserContentDataSource: QuestionUserContentDataSource
) {
    ///////////////////////////////////
    /// ai style
    ///////////////////////////////////
    fun getAllStyles() = aiStyleDataSource.getAllStyles()

    fun getStyle(styleId: Int) = aiStyleDataSource.getStyle(styleId)


    ///////////////////////////////////
    /// question content
    ///////////////////////////////////
    fun getQuestionContent(id: Int) = aiQuestionContentDataSource.getQuestionContent(id)

    /**
     * catch only sees exceptions from upstream. If the source flow fails, collectors get
     * emptyList() once and the flow then completes normally. An exception thrown inside the
     * collector's own block is not caught here.
     */
    fun getPriorQuestions(contentId: Int) =
        aiQuestionContentDataSource.getPriorQuestion(contentId).catch { emit(emptyList()) }

    suspend fun getContentTrasaction(itemId: Int, styleCode: Int): QuestionContent? =
        aiQuestionContentDataSource.getContentTrasaction(itemId, styleCode)


    fun getQuestionContentByStyleCode(groupId: Int, styleCode: Int) =
        aiQuestionContentDataSource.getQuestionContentByStyleCode(groupId, styleCode)

    /**
     * withContext(Dispatchers.IO) runs the lookup on the IO dispatcher whatever the caller uses.
     * Result.success(null) means no question matched, and Result.failure means the lookup threw.
     * The caller has to check both.
     */
    suspend fun getRandomQuestion(styleCode: Int): Result<QuestionContent?> {
        return withContext(Dispatchers.IO) {
            runCatching {
                aiQuestionContentDataSource.getRandomQuestion(styleCode)
            }.onFailure { if (it is CancellationException) throw it }
        }
    }


    ///////////////////////////////////
    /// test
    ///////////////////////////////////

    suspend fun insertQuestionUserContent(newData: QuestionUserContent): Result<QuestionUserContent> {
        // runCatching catches every Throwable, including CancellationException. onFailure throws
        // that one back so a cancelled coroutine is not reported as an ordinary failure. The same
        // wrapper repeats in the methods below. Unlike getRandomQuestion, none of them switch
        // dispatcher, so they run on the caller's context.
        return runCatching {
            questionUserContentDataSource.insert(newData)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getAllUserContents(): Result<List<QuestionUserContent>> {
        return runCatching {
            questionUserContentDataSource.getAll()
        }.onFailure { if (it is CancellationException) throw it }
    }


    suspend fun getAllUserContentsForCounsel(): Result<List<QuestionUserContent>> {
        return runCatching {
            questionUserContentDataSource.getAllForCounsel()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getQuestionUserContentCount(): Result<Int> {
        return runCatching {
            questionUserContentDataSource.getContentCount()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getQuestionUserContentLastId(): Result<Int> {
        return runCatching {
            questionUserContentDataSource.getLastId()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getAllUserContentsByGroupId(groupId: Int): Result<List<QuestionUserContent>> {
        return runCatching {
            questionUserContentDataSource.getAllByGroupId(groupId)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getAllByTestId(testId: Int): Result<List<QuestionUserContent>> {
        return runCatching {
            questionUserContentDataSource.getAllByTest(testId)
        }.onFailure { if (it is CancellationException) throw it }
    }

    fun getAllPagedQuestionUserContents(): Flow<PagingData<QuestionUserContent>> {
        return questionUserContentDataSource.getAllPaged()
    }

    fun getAllPagedQuestionUserContentsForPersonalityTest(testId: Int): Flow<PagingData<QuestionUserContent>> {
        return questionUserContentDataSource.getAllPagedForPersonalityTest(testId)
    }

    fun getAllPagedQuestionUserContentsForAiCounsel(): Flow<PagingData<QuestionUserContent>> {
        return questionUserContentDataSource.getAllPagedForAiCounsel()
    }


    /**
     * Calls the same getOneById as getOneQuestionUserContentById below, so both methods return the
     * same stream for a given id.
     */
    fun getContentIdById(id: Int): Flow<QuestionUserContent> =
        questionUserContentDataSource.getOneById(id)

    suspend fun deleteQuestionUserContentByGroupId(groupId: Int): Result<Unit> {
        return runCatching {
            questionUserContentDataSource.deleteByGroupId(groupId)
        }.onFailure { if (it is CancellationException) throw it }
    }


    /**
     * The spread operator passes the array's elements as separate vararg arguments. An empty array
     * becomes a call with no arguments, and the Int that comes back is whatever the source
     * reports.
     */
    suspend fun deleteUserContents(questionUserContent: Array<QuestionUserContent>): Result<Int> {
        return runCatching {
            questionUserContentDataSource.delete(*questionUserContent)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun deleteAllUserContents(): Result<Int> {
        return runCatching {
            questionUserContentDataSource.deleteAll()
        }.onFailure { if (it is CancellationException) throw it }
    }


    /**
     * The caller's object is left unchanged. A copy with dataEnable = false is written through
     * insertNewData.
     */
    suspend fun disableQuestionUserContent(questionUserContent: QuestionUserContent): Result<Unit> {
        return runCatching {
            val disableHistory = questionUserContent.copy(dataEnable = false)
            questionUserContentDataSource.insertNewData(disableHistory)
        }.onFailure { if (it is CancellationException) throw it }
    }

    fun getOneQuestionUserContentById(id: Int): Flow<QuestionUserContent> =
        questionUserContentDataSource.getOneById(id)

    /**
     * Plain non-suspend call with no Result wrapper, so it runs on the calling thread and any
     * exception reaches the caller directly. A null return means the source found no entry for
     * that test id.
     */
    fun getLastPersonalityTest(personalityTestId: Int): QuestionUserContent? {
        return questionUserContentDataSource.getLastPersonalityTest(personalityTestId)
    }

    fun getHistoryCountsOfPersonalityTest(testId: Int): Flow<Int> {
        return questionUserContentDataSource.getHistoryCountsOfPersonalityTest(testId)
    }

    /**
     * Not wrapped in runCatching, unlike its neighbours, so a failure here is thrown to the caller
     * instead of being returned as a Result.
     */
    suspend fun getVisitedTestIds(): List<Int> {
        return questionUserContentDataSource.getVisitedTestIds()
    }


    ///////////////////////////////////
    /// my content
    ///////////////////////////////////
    suspend fun insertMyContent(myContent: MyContent): Result<Int> =
        affirmationUserDataSource.insertMyContent(myContent)


    /**
     * The source already returns a Result, which is handed back unchanged. This method adds no
     * cancellation rethrow and no dispatcher switch, so both depend on how
     * affirmationUserDataSource handles them.
     */
    suspend fun checkMyContents(
        myContent: List<String>,
        myQuote: List<SentenceState>
    ): Result<List<SentenceState>> {
        return affirmationUserDataSource.checkMyContents(myContent, myQuote)
    }


}
