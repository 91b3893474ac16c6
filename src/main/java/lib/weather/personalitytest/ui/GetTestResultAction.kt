/*
 * Keeps the syntax from construction, so each invoke needs only the Test and passes it to
 * TestStateReducer.
 */
package lib.weather.personalitytest.ui

import lib.page.core.TestStateReducer
import lib.weather.personalitytest.data.Test

import org.orbitmvi.orbit.syntax.Syntax

// Reduces the state with each emitted test.
class GetTestResultAction(private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>) {
    suspend fun invoke(it: Test): Unit = syntax.reduce(TestStateReducer(it, 1))
}
