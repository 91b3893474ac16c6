/*
 * Room queries over the test, question, result, category, popular_question and choice tables, some
 * returned as Flows that emit again when their tables change and some as one-shot suspend or
 * blocking reads. find combines observeTest with observeQuestionsByTestId, so it emits again when
 * either the test row or its questions change, and it stays null until the test row exists.
 */
package lib.weather.personalitytest.data

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// DAO for personality test data.
@Dao
interface TestDao {

    /**
     * Includes disabled tests, unlike getTests and getAllTests.
     */
    @Query("SELECT * FROM test")
    fun observeTests(): Flow<List<Test>>

    /**
     * Returns null when no test row has this id.
     */
    @Query("SELECT * FROM test where id = :id")
    suspend fun getTestById(id: Int): Test?

    @Query("SELECT * FROM question where test_id = :testId")
    fun observeQuestionsByTestId(testId: Int): Flow<List<Question>>

    /**
     * Runs synchronously, so call it off the main thread unless the database allows main-thread
     * queries; gives 0 when the test has no questions.
     */
    @Query("SELECT count(*) FROM question where test_id = :testId")
    fun countQuestionsByTestId(testId: Int): Int

    /**
     * Removes only the test row; deleteResultsByTestId clears its results separately.
     */
    @Query("DELETE FROM test where id = :id")
    suspend fun deleteTestById(id: Int)

    @Query("DELETE FROM test")
    suspend fun deleteAllTests()

    @Query("SELECT * FROM question")
    fun getAllQuestions(): List<Question>

    /**
     * Unlike getResults, it keeps disabled results and leaves them unsorted.
     */
    @Query("SELECT * from result where testId = :testId ")
    fun observeResultsByTestId(testId: Int): Flow<List<Result>>

    @Query("SELECT * from result")
    fun getAllResults(): List<Result>

    /**
     * Same query as getTestById.
     */
    @Query("SELECT * FROM test WHERE id = :id")
    suspend fun loadTestSuspend(id: Int): Test?

    @Query("SELECT * FROM question WHERE test_id = :testId")
    suspend fun loadQuestionsByTestId(testId: Int): List<Question?>

    @Query("SELECT * FROM question WHERE test_id = :testId and type = :type")
    fun observeQuestionsByTestAndType(testId: Int, type: Int): Flow<List<Question>>

    /**
     * Only sets showHanjaGuide to 1 for this test; an unknown id changes nothing.
     */
    @Query("UPDATE test SET showHanjaGuide = 1 WHERE id = :testId")
    suspend fun updateTest(testId: Int)

    @Query("DELETE FROM result WHERE testId = :testId")
    suspend fun deleteResultsByTestId(testId: Int)

    /**
     * Emits null while the row is absent; find builds on this Flow.
     */
    @Query("SELECT * FROM test WHERE id = :id")
    fun observeTest(id: Int): Flow<Test?>

    /**
     * Only enabled tests of the category, ordered by pos.
     */
    @Query("SELECT * FROM test WHERE categoryCode = :categoryId AND enable = 1 ORDER BY pos")
    fun getTests(categoryId: Int): Flow<List<Test>>

    @Query("SELECT * FROM test WHERE enable = 1 ORDER BY pos")
    suspend fun getAllTests(): List<Test>

    @Query("SELECT * FROM category ORDER BY id")
    fun observeCategories(): Flow<List<PersonalityCategory>>

    /**
     * Same query as observeCategories, read once.
     */
    @Query("SELECT * FROM category ORDER BY id")
    suspend fun getAllCategories(): List<PersonalityCategory>

    /**
     * Enabled results only, sorted from the lowest minScore up.
     */
    @Query("SELECT * FROM result WHERE testId = :testId AND enable = 1 ORDER BY minScore")
    suspend fun getResults(testId: Int): List<Result>

    /**
     * Null when no popular_question row has this item_id.
     */
    @Query("SELECT * FROM popular_question WHERE item_id = :itemId")
    suspend fun getPopularQuestion(itemId: Int): PopularQuestion?

    @Query("SELECT * FROM popular_question WHERE test_id = :testId AND enable = 1 ORDER BY item_id")
    fun observePopularQuestions(testId: Int): Flow<List<PopularQuestion>>

    /**
     * Choices of a question: its own rows, or the shared rows of its question type.
     */
    @Query("SELECT * FROM choice WHERE question_id = :questionId OR (question_id IS NULL AND question_type = :questionType) ORDER BY pos")
    suspend fun getChoicesByQuestion(questionId: Int, questionType: Int): List<Choice>

    /**
     * The test with its questions in order; null while the test row is absent.
     */
    fun find(testId: Int): Flow<TestWithQuestions?> =
        observeTest(testId).combine(observeQuestionsByTestId(testId)) { test, questions ->
            test?.let { TestWithQuestions(it, questions.sortedBy { question -> question.pos }) }
        }
}
