/*
 * Logs the custom-setting click, then posts a side effect asking the screen to open custom
 * settings.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.clickCustomSetting() {
    EventLogger.sendEventLog("ai_test_custom_setting")
    postSideEffect(ChooseTestViewModel.SideEffect.GoToCustomSetting)
}
