/*
 * Writes each collected popular-question list into the Orbit state's popularQuestions field,
 * keeping all other fields.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.PopularQuestion
import org.orbitmvi.orbit.syntax.Syntax

internal class ShowPopularQuestions(
    private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
) : FlowCollector<List<PopularQuestion>> {
    override suspend fun emit(value: List<PopularQuestion>) {
        syntax.reduce {
            // Each emit makes one reduce and one new state.
            state.copy(popularQuestions = value)
        }
    }
}
