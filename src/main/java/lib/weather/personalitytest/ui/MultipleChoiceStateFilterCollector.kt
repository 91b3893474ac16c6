/*
 * Forwards a state to the next collector only while the container holds a loaded test and neither
 * currentPage nor testId equals -1. Otherwise the value is dropped.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MultipleChoiceStateFilterCollector(
    private val downstream: FlowCollector<MultipleChoiceViewModel.State>,
    private val syntax: Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>,
) : FlowCollector<MultipleChoiceViewModel.State> {
    // The check reads the container's current state, not the emitted value.
    override suspend fun emit(value: MultipleChoiceViewModel.State) {
        // A dropped value is not buffered or replayed when the condition later becomes true.
        if (syntax.state.testWithQuestions != null &&
            syntax.state.currentPage != -1 &&
            syntax.state.testId != -1
        ) {
            downstream.emit(value)
        }
    }
}
