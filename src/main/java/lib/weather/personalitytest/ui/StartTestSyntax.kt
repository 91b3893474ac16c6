/*
 * Puts the given test type, unchanged, into a StartTest side effect without changing state, so the
 * side-effect collector acts on it.
 */
package lib.weather.personalitytest.ui

import lib.weather.personalitytest.data.TestType
import lib.weather.personalitytest.ui.ChooseTestViewModel.SideEffect
import lib.weather.personalitytest.ui.ChooseTestViewModel.State

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.startTest(
    testType: TestType,
) {
    postSideEffect(
        SideEffect.StartTest(testType)
    )
}
