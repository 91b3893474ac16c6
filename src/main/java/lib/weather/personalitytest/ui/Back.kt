/*
 * Logs the back click, then posts a PopBackstack side effect for the side-effect collector.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.goBack() {
    EventLogger.sendEventLog("ai_test_click_history_back")
    postSideEffect(AiHistoryPerTestViewModel.SideEffect.PopBackstack)
}
