/*
 * Posts a GoToTop side effect for the view to handle, without changing state.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryViewModel.State, AiHistoryViewModel.SideEffect>.onClickGoToTop() {
    postSideEffect(AiHistoryViewModel.SideEffect.GoToTop)
}
