/*
 * Refresh click: loads content from the test DAO, with the request count taken from count, and
 * replaces the affirmation list in state with the result.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickRefresh(
    count: Int?,
    model: TestResultViewModel
) {
    // A null count returns early, leaving the list unchanged.
    val n = count ?: return
    val contentList = model.testRepository.dao.getContentList(
        requestCount = n
    )
    reduce { state.copy(
        affirmationList = contentList
    )}
}
