/*
 * Logs the cancel-edit click event, then reduces the history state through its cancelEdit
 * transition.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.onClickCancelEdit() {
    EventLogger.sendEventLog("ai_click_history_cancel_edit")
    reduce { state.cancelEdit() }
}
