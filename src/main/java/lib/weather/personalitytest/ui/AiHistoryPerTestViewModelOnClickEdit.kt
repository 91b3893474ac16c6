/*
 * Toggles edit mode. Leaving it just clears the flag. Entering it reloads the test's saved
 * histories, pairs each with its counselor style, and stores them as the editable working list.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.first
import lib.page.core.util.EventLogger
import lib.weather.talk.data.model.QuestionUserContentWithStyle
import lib.weather.talk.data.model.TypedStyle
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onClickEdit(
    isEditMode: Boolean,
    model: AiHistoryPerTestViewModel
) {
    EventLogger.sendEventLog("ai_test_click_history_edit")

    // isEditMode is the mode the caller is in now, so each click flips it.
    if (isEditMode) {
        reduce { state.copy(isEditMode = false) }
    } else {
        // A failed load leaves the state untouched
        model.databaseRepository.getAllByTestId(state.testId).mapCatching { histories ->
            histories.map {
                // apply changes each loaded entry in place, marking it bookmarked before it is
                // wrapped.
                it.apply { isBookmarked = true }
            }.map {
                // A counselor with no stored style gets WarmCounselor(0, "") instead; first()
                // reads only one value from the style flow.
                val style = model.databaseRepository.getStyle(it.counselorId).first() ?: TypedStyle.WarmCounselor(0, "")
                QuestionUserContentWithStyle.Content(it, style)
            }
        }.onSuccess { cachedHistories ->
            reduce {
                // onClickSaveEdit later compares this working list against the database.
                state.copy(
                    cachedHistories = cachedHistories,
                    isEditMode = true,
                )
            }
        }
    }
}
