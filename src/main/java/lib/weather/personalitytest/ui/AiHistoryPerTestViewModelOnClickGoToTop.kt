/*
 * Only posts a GoToTop side effect; the screen decides how to react.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onClickGoToTop() {
    postSideEffect(AiHistoryPerTestViewModel.SideEffect.GoToTop)
}
