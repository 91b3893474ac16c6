/*
 * Posts SubmitOpinion without logging or reading state.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickSubmitOpinion() {
    postSideEffect(TestResultViewModel.SideEffect.SubmitOpinion)
}
