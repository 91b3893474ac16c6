package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>.onIsScrollableChange(
    isScrollable: Boolean,
) = reduce {
    // Passed positionally, so it sets State's first constructor parameter; reordering State's
    // parameters changes what this updates.
    state.copy(isScrollable)
}
