/*
 * Follows the saved "testId" entry, defaulting to -1, and hands each value to testIdCollector;
 * collectLatest cancels an unfinished update when a newer id arrives.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.observeTestId(
    viewModel: AiHistoryPerTestViewModel
) {
    viewModel.savedStateHandle.getStateFlow("testId", -1)
        .collectLatest(testIdCollector(this))
}
