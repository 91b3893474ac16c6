/*
 * Logs the cancel click, then posts a Dismiss side effect without touching the state.
 */
package lib.weather.talk.ui

import lib.page.core.util.EventLogger

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onClickCancel(
    syntax: Syntax<
            RequestAnotherCounselViewModel.State,
            RequestAnotherCounselViewModel.SideEffect>
) {
    EventLogger.sendEventLog("ai_click_another_question_cancel")
    syntax.postSideEffect(RequestAnotherCounselViewModel.SideEffect.Dismiss)
}
