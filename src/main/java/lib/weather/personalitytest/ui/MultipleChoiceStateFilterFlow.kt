/*
 * Wraps a state flow so that each collection passes its values through the state filter collector,
 * bound to the same syntax.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.syntax.Syntax

internal class MultipleChoiceStateFilterFlow(
    private val upstream: StateFlow<MultipleChoiceViewModel.State>,
    private val syntax: Syntax<MultipleChoiceViewModel.State, MultipleChoiceViewModel.SideEffect>,
) : Flow<MultipleChoiceViewModel.State> {
    override suspend fun collect(collector: FlowCollector<MultipleChoiceViewModel.State>) {
        // Collecting a StateFlow never completes on its own, so this call suspends until it is
        // cancelled.
        upstream.collect(MultipleChoiceStateFilterCollector(collector, syntax))
    }
}
