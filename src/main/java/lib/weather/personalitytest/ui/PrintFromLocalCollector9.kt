/*
 * Collects a Char flow into Orbit state, appending each emitted character to jsonDisplayed so that
 * the text grows by one character per emission.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.ui.TestResultViewModel.SideEffect
import lib.weather.personalitytest.ui.TestResultViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

private class PrintFromLocalCollector(private val syntax: Syntax<State, SideEffect>) :
    FlowCollector<Char> {
    override suspend fun emit(value: Char) {
        syntax.reduce {
            // Builds on the current state's text, so earlier characters are kept.
            state.copy(
                jsonDisplayed = state.jsonDisplayed + value,
            )
        }
    }
}
