package lib.weather.personalitytest.ui

import lib.page.core.util.EventLogger
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onClickBack(syntax:Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>){
    // Navigation is left to the side-effect observer; state stays unchanged.
    syntax.postSideEffect(AiHistoryViewModel.SideEffect.PopBackstack)
}

// Both functions erase to onClickBack(Syntax, Continuation) in this file's facade, hence the JVM name.
@JvmName("onClickBackMultipleChoice")
internal suspend fun Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>.onClickBack() {
    // The event is logged before Back is posted, so it is recorded first.
    EventLogger.sendEventLog("ai_multi_back")
    postSideEffect(MultipleChoiceViewModel.SideEffect.Back)
}
