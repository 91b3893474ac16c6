/*
 * Logs the download-image click and posts the DownloadImage side effect; the action reads no
 * state.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger

import org.orbitmvi.orbit.syntax.Syntax

class ClickDownloadImageAction {
    suspend fun invoke(syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_test_result_click_down_image")
        syntax.postSideEffect(TestResultViewModel.SideEffect.DownloadImage)
    }
}
