/*
 * Removes one question from the cached histories by id and publishes the shorter list to state.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.aichat.user.QuestionUserContent
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.deleteQuestion(
    content: QuestionUserContent
) {
    EventLogger.sendEventLog("ai_click_history_delete")
    // A new ArrayList keeps the old state list untouched; an absent id removes nothing.
    ArrayList(state.cachedHistories).apply {
        removeIf { it.id == content.id }
    }.let { newList ->
        reduce {
            state.copy(cachedHistories = newList)
        }
    }
}
