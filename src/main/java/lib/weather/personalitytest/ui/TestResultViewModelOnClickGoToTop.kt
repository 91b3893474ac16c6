/*
 * Go-to-top click handler: logs its analytics event first, then posts the GoToTop side effect for
 * the view to handle.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickGoToTop() {
    EventLogger.sendEventLog("ai_test_result_go_to_top")
    postSideEffect(SideEffect.GoToTop)
}
