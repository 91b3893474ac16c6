/*
 * Builds a suspend callback that writes each received test id into state through the given syntax.
 */
package lib.weather.personalitytest.ui

import org.orbitmvi.orbit.syntax.Syntax

internal fun testIdCollector(
    syntax: Syntax<AiHistoryPerTestViewModel.State, AiHistoryPerTestViewModel.SideEffect>
): suspend (Int) -> Unit = { testId ->
    syntax.reduce {
        state.copy(testId = testId)
    }

}
