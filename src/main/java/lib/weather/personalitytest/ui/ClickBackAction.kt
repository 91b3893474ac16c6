/*
 * Logs the back-click event, then posts PopBackStack; nothing in the state is read or changed.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger

import org.orbitmvi.orbit.syntax.Syntax

class ClickBackAction {
    suspend fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_test_result_back")
        syntax.postSideEffect(TestResultViewModel.SideEffect.PopBackStack)
    }
}
