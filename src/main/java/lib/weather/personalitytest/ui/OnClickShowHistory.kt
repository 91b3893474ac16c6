/*
 * Posts ShowHistory with the current test's id; nothing happens if the submission or its test is
 * null.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onClickShowHistory() {
    val typedTestId: Int = state.typedTestSubmit?.typedTest?.id ?: return
    postSideEffect(TestResultViewModel.SideEffect.ShowHistory(typedTestId))
}
