/*
 * Logs the custom-response tap, then hands the state update to reduce.
 */
package lib.weather.personalitytest.ui

import lib.page.core.PersonalityDispatchFunction
import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickToggleReceiveCustomResponse() {
    // The event name comes from receiveCustomResponse as read before reduce runs, so false logs
    // ai_test_result_custom_true.
    if (!state.receiveCustomResponse) {
        EventLogger.sendEventLog("ai_test_result_custom_true")
    } else {
        EventLogger.sendEventLog("ai_test_result_custom_false")
    }
    reduce(PersonalityDispatchFunction(12))
}
