/*
 * Logs the profile event, then posts NavigateToProfile for the view to handle, leaving state
 * unchanged.
 */
package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickProfile() {
    EventLogger.sendEventLog("ai_multi_profile")
    postSideEffect(MultipleChoiceViewModel.SideEffect.NavigateToProfile)
}
