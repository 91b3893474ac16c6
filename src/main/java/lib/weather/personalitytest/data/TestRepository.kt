package lib.weather.personalitytest.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

import lib.page.core.util.CLog

class TestRepository(val dao: TestDao) {

    /**
     * The same dao under the name some callers use.
     */
    val testDao: TestDao get() = dao

    fun getQuestionsWithChoicesByTest(testId: Int, seriesNo: Int): Flow<List<QuestionWithChoices>> {
        // The series number is scaled to a question type, e.g. series 3 matches type 30.
        val questions = dao.observeQuestionsByTestAndType(testId, seriesNo * 10)
        // mapLatest cancels an unfinished choice lookup when a newer question list arrives, so
        // only the latest list is mapped.
        return questions.mapLatest {
            it.map { question ->
                val choices = dao.getChoicesByQuestion(question.id, question.type ?: 0)
                    .map { choice -> Problem(choice.id, question.id, choice.label, choice.score, choice.pos) }
                QuestionWithChoices(question, choices)
            }
        }
    }

    fun observeTest(testId: Int): Flow<Test?> {
        CLog.d("ASDF", "test")
        return dao.observeTest(testId)
    }

    fun getTest(testId: Int): Flow<Test?> = dao.observeTest(testId)

    /**
     * Throws IllegalStateException when the row is absent or its id has no typed test.
     */
    suspend fun getTypedTest(testId: Int): TypedTest =
        checkNotNull(dao.getTestById(testId)).toTypedTest()

    /**
     * Id of the test whose name is title, or -1 when none has it.
     */
    suspend fun getIndexOfTestWithTitle(title: String): Int =
        dao.observeTests().first().firstOrNull { it.name == title }?.id ?: -1
}
