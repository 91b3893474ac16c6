/*
 * Logs the add-question click, reads the test for state.testId once, and posts a counsel-request
 * navigation effect carrying its typed form.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import lib.page.core.util.EventLogger
import lib.weather.personalitytest.data.toTypedTest
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.askQuestion(
    viewModel: AiHistoryPerTestViewModel
) {
    EventLogger.sendEventLog("ai_test_click_history_add_question")
    // first() takes only the current emission, and a null test or typed result posts nothing.
    viewModel.testRepository.get().observeTest(state.testId)
        .first()
        ?.toTypedTest()
        ?.let {
            postSideEffect(AiHistoryPerTestViewModel.SideEffect.NavigateToRequestCounsel(it))
        }
}
