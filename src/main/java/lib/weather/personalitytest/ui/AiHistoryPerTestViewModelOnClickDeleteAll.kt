/*
 * Logs a delete-all click and only asks the screen to show a confirmation dialog; nothing is
 * deleted here.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onClickDeleteAll() {
    EventLogger.sendEventLog("ai_click_history_delete_all")
    postSideEffect(AiHistoryPerTestViewModel.SideEffect.ShowConfirmDialog)
}
