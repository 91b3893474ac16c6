/*
 * Logs the history tap and posts ShowHistoryPerTest with the current test's id.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickShowHistoryPerTest() {
    EventLogger.sendEventLog("ai_test_result_history")
    // The event is already logged when this returns early for a missing submission or test.
    val typedTestId: Int = state.typedTestSubmit?.typedTest?.id ?: return
    postSideEffect(TestResultViewModel.SideEffect.ShowHistoryPerTest(testId = typedTestId))
}
