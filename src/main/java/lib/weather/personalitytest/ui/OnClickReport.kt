/*
 * Logs the report tap, then posts ClickReport for the view to handle.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickReport() {
    EventLogger.sendEventLog("ai_test_result_report")
    postSideEffect(TestResultViewModel.SideEffect.ClickReport)
}
