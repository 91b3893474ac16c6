/*
 * Finish click handler: logs the finish event, then posts the Finish side effect for the view to
 * act on.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickFinish() {
    EventLogger.sendEventLog("ai_test_result_finish")
    postSideEffect(SideEffect.Finish)
}
