/*
 * Logs the custom-setting click and posts NavigateToCustomSetting only when the result status is
 * END.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import lib.weather.talk.data.network.Status

import org.orbitmvi.orbit.syntax.Syntax

class ClickCustomSettingAction {
    suspend fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_test_result_custom_set")
        // Clicks in any other status are logged but otherwise ignored.
        if (syntax.state.resultStatus == Status.END) {
            syntax.postSideEffect(TestResultViewModel.SideEffect.NavigateToCustomSetting)
        }
    }
}
