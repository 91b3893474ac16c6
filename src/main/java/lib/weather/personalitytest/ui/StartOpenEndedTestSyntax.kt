/*
 * Leaves state untouched and only posts StartOpenEndedTest for whatever collects side effects to
 * handle.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.startOpenEndedTest() {
    postSideEffect(
        SideEffect.StartOpenEndedTest
    )
}
