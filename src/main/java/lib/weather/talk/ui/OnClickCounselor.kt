/*
 * Logs the choose-counselor click, then posts a navigation side effect that carries the given
 * style, which may be null, so the view can move to counselor selection.
 */
package lib.weather.talk.ui

import lib.page.core.util.EventLogger
import lib.weather.talk.data.model.TypedStyle

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onClickCounselor(
    syntax: Syntax<
            RequestAnotherCounselViewModel.State,
            RequestAnotherCounselViewModel.SideEffect>,
    typedStyle: TypedStyle?
) {
    EventLogger.sendEventLog("ai_click_another_question_choose_counselor")
    syntax.postSideEffect(RequestAnotherCounselViewModel.SideEffect.NavigateToChooseCounselor(typedStyle))
}
