package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickBack() {
    // The event is logged before Back is posted, so it is recorded first.
    EventLogger.sendEventLog("ai_multi_back")
    postSideEffect(MultipleChoiceViewModel.SideEffect.Back)
}
