package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onClickBack(syntax:Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>){
    // Navigation is left to the side-effect observer; state stays unchanged.
    syntax.postSideEffect(AiHistoryViewModel.SideEffect.PopBackstack)
}
