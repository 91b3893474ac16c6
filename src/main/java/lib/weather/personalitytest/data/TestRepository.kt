package lib.weather.personalitytest.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

import lib.page.core.util.CLog

class TestRepository(private val dao: TestDao) {

    fun getQuestionsWithChoicesByTest(testId: Int, seriesNo: Int): Flow<List<QuestionWithChoices>> {
        // The series number is scaled to an area_id, e.g. series 3 matches area_id 30.
        val questions = dao.observeQuestionsByTestAndType(testId, seriesNo * 10)
        // mapLatest cancels an unfinished answer lookup when a newer question list arrives, so
        // only the latest list is mapped.
        return questions.mapLatest {
            it.map { question ->
                val choices = dao.updateTest(question.id)
                QuestionWithChoices(question, choices)
            }
        }
    }

    fun observeTest(testId: Int): Flow<List<Question>> {
        CLog.d("ASDF", "test")
        return dao.observeQuestionsByTestId(testId)
    }
}
