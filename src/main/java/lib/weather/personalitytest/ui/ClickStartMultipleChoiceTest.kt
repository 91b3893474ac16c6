/*
 * Posts StartMultipleChoiceTest without changing state or logging.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ChooseTestViewModel.State, ChooseTestViewModel.SideEffect>.clickStartMultipleChoiceTest() {
    postSideEffect(ChooseTestViewModel.SideEffect.StartMultipleChoiceTest)
}
