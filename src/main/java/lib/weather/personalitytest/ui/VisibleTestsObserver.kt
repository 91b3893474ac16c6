/*
 * Chains the view model's state flow into non-null typed tests, then into lists of unvisited
 * tests, which are copied and sent to the adapter on the main thread.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal class VisibleTestsObserver(
    private val viewModel: TestResultViewModel,
) {
    suspend operator fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        val submittedTestFlow = TypedTestFlow(viewModel.container.stateFlow)
        val unvisitedTestsFlow =
            UnvisitedTestsFlow(
                upstream = submittedTestFlow.filterNotNull(),
                viewModel = viewModel,
            )
        // Consecutive equal lists are skipped, and collectLatest cancels an unfinished adapter
        // submission when a newer list arrives.
        ChooseTestItemListFlow(
            unvisitedTestsFlow
                .distinctUntilChanged(),
        ).flowOn(Dispatchers.IO).collectLatest {
            withContext(Dispatchers.Main) {
                viewModel.adapter.submitList(it)
            }
        }
    }
}
