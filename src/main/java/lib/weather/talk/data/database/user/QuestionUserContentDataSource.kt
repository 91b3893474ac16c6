/*
 * Gives the rest of the program access to stored user question content through the DAO of one
 * database handle, which is the only state the class holds. Most suspend methods move their DAO
 * call to Dispatchers.IO with withContext. The paged methods wrap DAO paging sources in a Pager,
 * and the observing methods return flows whose upstream runs on IO through flowOn.
 */
package lib.weather.talk.data.database.user

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import lib.page.core.BaseApplication2
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionDatabse

/**
 * The default database is fetched from the application context only when a caller passes no
 * instance of its own.
 */
class QuestionUserContentDataSource constructor(
    private val userAiQuestionDatabase: UserAiQuestionDatabse =
        UserAiQuestionDatabse.getInstance(BaseApplication2.getAppContext())
) {

    suspend fun getAll(): List<QuestionUserContent> = withContext(Dispatchers.IO){
        userAiQuestionDatabase.getDao().getAll()
    }

    suspend fun getAllForCounsel(): List<QuestionUserContent> = withContext(Dispatchers.IO){
        userAiQuestionDatabase.getDao().getAllForCounsel()
    }

    /**
     * Pager calls the factory again for every new paging source, for example after invalidation,
     * so each refresh gets a fresh DAO source; each page holds 8 rows.
     */
    fun getAllPaged(): Flow<PagingData<QuestionUserContent>> = Pager(
        config = PagingConfig(pageSize = 8),
        pagingSourceFactory = { userAiQuestionDatabase.getDao().getAllPaged() }
    ).flow.flowOn(Dispatchers.IO)

    fun getAllPagedForAiCounsel(): Flow<PagingData<QuestionUserContent>> = Pager(
        config = PagingConfig(pageSize = 8),
        pagingSourceFactory = { userAiQuestionDatabase.getDao().getAllPagedForAiCounsel() }
    ).flow.flowOn(Dispatchers.IO)

    /**
     * The factory lambda captures testId, so every regenerated paging source queries the same
     * test.
     */
    fun getAllPagedForPersonalityTest(testId: Int): Flow<PagingData<QuestionUserContent>> = Pager(
        config = PagingConfig(pageSize = 8),
        pagingSourceFactory = { userAiQuestionDatabase.getDao().getAllPagedForPersonalityTest(testId) }
    ).flow.flowOn(Dispatchers.IO)

    suspend fun getAllByGroupId(groupId: Int): List<QuestionUserContent> = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.getDao().getAllByGroupId(groupId)
    }

    /**
     * Has no withContext, so the DAO call runs in the caller's coroutine context.
     */
    suspend fun getAllByTest(testId: Int): List<QuestionUserContent>{
        return userAiQuestionDatabase.getDao().getAllByTest(testId)
    }

    /**
     * Also runs in the caller's context, like getAllByTest.
     */
    suspend fun getVisitedTestIds(): List<Int> {
        return userAiQuestionDatabase.getDao().getVisitedTestIds()
    }

    suspend fun getLastId(): Int = withContext(Dispatchers.IO){
        userAiQuestionDatabase.getDao().getLastId()
    }

    suspend fun getContentCount(): Int = withContext(Dispatchers.IO){
        userAiQuestionDatabase.getDao().getContentCount()
    }

    /**
     * Returns whatever object the DAO's insert gives back.
     */
    suspend fun insert(newData: QuestionUserContent): QuestionUserContent = withContext(Dispatchers.IO){
        userAiQuestionDatabase.getDao().insert(newData)
    }

    suspend fun insertNewData(newData: QuestionUserContent) {
        withContext(Dispatchers.IO) {
            userAiQuestionDatabase.getDao().store(newData)
        }
    }

    suspend fun deleteAll(): Int = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.getDao().deleteAll()
    }

    /**
     * The vararg is spread into the DAO call; calling with no arguments passes an empty array, and
     * the returned Int is the DAO's result.
     */
    suspend fun delete(vararg questionUserContent: QuestionUserContent): Int = withContext(Dispatchers.IO) {
        userAiQuestionDatabase.getDao().delete(*questionUserContent)
    }

    suspend fun deleteByGroupId(groupId: Int) {
        withContext(Dispatchers.IO) {
            userAiQuestionDatabase.getDao().deleteByGroupId(groupId)
        }
    }

    /**
     * filterNotNull drops null emissions, so an id with no row emits nothing until such a row
     * appears.
     */
    fun getOneById(id: Int): Flow<QuestionUserContent> {
        return userAiQuestionDatabase.getDao().observeById(id).filterNotNull().flowOn(Dispatchers.IO)
    }

    /**
     * Not a suspend function, so the query runs on the calling thread.
     */
    fun getLastPersonalityTest(personalityTestId: Int): QuestionUserContent? {
        return userAiQuestionDatabase.getDao().getLastByTestId(personalityTestId)
    }

    /**
     * Personality results are stored with type 1; the count is that of the test's own results.
     */
    fun getHistoryCountsOfPersonalityTest(testId: Int): Flow<Int> {
        // The count is recomputed on every emission; for example, type-1 rows with testIds 3, 5, 3
        // and a testId of 3 give 2.
        return userAiQuestionDatabase.getDao().observeByType(1).map { rows -> rows.count { it.testId == testId } }
    }

}
