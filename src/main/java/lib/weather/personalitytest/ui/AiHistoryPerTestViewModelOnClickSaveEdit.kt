/*
 * Saves an edit session by comparing the working list in state with the test's rows now in the
 * database. Rows missing from the working list are deleted, and kept rows whose editState changed
 * are written back. Edit mode ends only when every step succeeds.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import java.util.concurrent.CancellationException
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onClickSaveEdit(
    model: AiHistoryPerTestViewModel
) {
    EventLogger.sendEventLog("ai_click_history_save_edit")

    val repository = model.databaseRepository
    repository.getAllByTestId(state.testId).mapCatching { cachedHistories ->
        val onDelete = cachedHistories.filter { item ->
            state.cachedHistories.none { it.questionUserContent.id == item.id } // Include item if not in the edited list
        }
        repository.deleteUserContents(*onDelete.toTypedArray())

        val designatedItems = state.cachedHistories
        val protectedItemIds = cachedHistories.map { it.id }
        val onInsert = designatedItems.filter {
            val question = it.questionUserContent

            // Items not already in the database are skipped, so saving never adds new rows.
            if (!protectedItemIds.contains(question.id)) return@filter false
            val designatedItem = cachedHistories.first { item ->
                item.id == question.id
            }
            question.editState != designatedItem.editState
        }
        onInsert.forEach {
            repository.insertQuestionUserContent(it.questionUserContent)
        }
    }.onSuccess {
        reduce { state.copy(isEditMode = false) }
    }.onFailure {
        // Cancellation is rethrown because mapCatching also catches it; other errors are dropped,
        // and the screen stays in edit mode.
        if (it is CancellationException) throw it
    }
}
