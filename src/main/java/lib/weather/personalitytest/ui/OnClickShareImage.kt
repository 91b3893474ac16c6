/*
 * Logs the share-image tap, then posts ShareImage; neither step reads state.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickShareImage() {
    EventLogger.sendEventLog("ai_test_result_click_share_image")
    postSideEffect(TestResultViewModel.SideEffect.ShareImage)
}
