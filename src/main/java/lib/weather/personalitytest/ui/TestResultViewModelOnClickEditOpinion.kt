/*
 * Private Orbit Syntax extension for the edit-opinion click; its body changes no state and posts
 * nothing.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<State, SideEffect>.onClickEditOpinion() {
}
