/*
 * Wipes all user contents through the database repository and, only on success, clears the cached
 * histories held in state.
 */
package lib.weather.personalitytest.ui

import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.confirmDeleteAll(
    viewModel: AiHistoryPerTestViewModel
) {
    viewModel.databaseRepository.deleteAllUserContents()
        .onSuccess {
            reduce {
                // Leaves edit mode and marks the list empty in one reduce; a failed delete leaves
                // state as it was.
                state.copy(isEditMode = false, cachedHistories = emptyList(), isEmpty = true)
            }
        }
        .onFailure { e ->
            // Cancellation must propagate; other failures are ignored
            if (e is CancellationException) throw e
        }

}
