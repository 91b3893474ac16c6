/*
 * Turns one view model state into a stream of paged questions. When a test is loaded, it queries
 * that test's questions for the current page. Otherwise it logs and emits nothing.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import lib.page.core.util.CLog
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FlowCollector<PagingData<QuestionWithChoicesWrapper>>.collectQuestionPages(
    state: MultipleChoiceViewModel.State,
    viewModel: MultipleChoiceViewModel,
) {
    emitAll(
        state.testWithQuestions?.let {
            // mapLatest cancels an unfinished buildPagingData call when the query emits a newer
            // question list.
            viewModel.testRepository.get()
                .getQuestionsWithChoicesByTest(it.test.id, state.currentPage)
                .mapLatest { questions -> buildPagingData(questions, it, state) }
        } ?: run {
            CLog.d("ASDF", "testWithQuestions is emptyFlow")
            emptyFlow<PagingData<QuestionWithChoicesWrapper>>()
        }
    )
}
