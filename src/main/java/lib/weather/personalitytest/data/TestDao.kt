package lib.weather.personalitytest.data

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

// DAO for personality test data.
@Dao
interface TestDao {

    /**
     * Emits again whenever the test table changes.
     */
    @Query("SELECT * FROM test")
    fun observeTests(): Flow<List<Test>>

    @Query("SELECT * FROM test where id = :id")
    suspend fun getTestById(id: Int): Test?

    @Query("SELECT * FROM question where test_id = :testId")
    fun observeQuestionsByTestId(testId: Int): Flow<List<Question>>

    /**
     * Blocking call; Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT count(*) FROM question where test_id = :testId")
    fun countQuestionsByTestId(testId: Int): Int

    /**
     * Removes test rows only; questions and results for that id stay.
     */
    @Query("DELETE FROM test where id = :id")
    suspend fun deleteTestById(id: Int)

    @Query("DELETE FROM test")
    suspend fun deleteAllTests()

    @Query("SELECT * FROM question")
    fun getAllQuestions(): List<Question>

    @Query("SELECT * from result where testId = :testId ")
    fun observeResultsByTestId(testId: Int): Flow<List<Result>>

    @Query("SELECT * from result")
    fun getAllResults(): List<Result>

    @Query("SELECT * FROM test WHERE id = :id")
    suspend fun loadTestSuspend(id: Int): Test?

    @Query("SELECT * FROM question WHERE test_id = :testId")
    suspend fun loadQuestionsByTestId(testId: Int): List<Question?>

    @Query("SELECT * FROM question WHERE test_id = :testId and type = :type")
    fun observeQuestionsByTestAndType(testId: Int, type: Int): Flow<List<Question>>

    /**
     * Only ever sets showHanjaGuide to true; nothing here resets it.
     */
    @Query("UPDATE test SET showHanjaGuide = 1 WHERE id = :testId")
    suspend fun updateTest(testId: Int)

    @Query("DELETE FROM result WHERE testId = :testId")
    suspend fun deleteResultsByTestId(testId: Int)
}
