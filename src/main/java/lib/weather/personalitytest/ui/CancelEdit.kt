/*
 * Logs the cancel-edit click and leaves edit mode; every other state field stays unchanged.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.cancelEdit(

) {
    EventLogger.sendEventLog("ai_click_history_cancel_edit")
    reduce {
        state.copy(isEditMode = false)
    }
}
