/*
 * Logs the delete-all click and only asks the view to show a confirmation dialog; nothing is
 * deleted here.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.onClickDeleteAll() {
    EventLogger.sendEventLog("ai_click_history_delete_all")
    postSideEffect(AiHistoryViewModel.SideEffect.ShowConfirmDialog)
}
