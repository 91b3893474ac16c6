/*
 * Orbit reducer that copies the scrollable flag into the screen state, keeping every other field.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onIsScrollableChange(
    isScrollable: Boolean,
) = reduce {
    state.copy(isScrollable = isScrollable)
}
