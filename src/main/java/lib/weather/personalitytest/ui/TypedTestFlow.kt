/*
 * Turns the view model's state flow into a flow of each state's typed test, nulls included; like
 * any StateFlow collection, it never completes by itself.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import lib.weather.personalitytest.data.TypedTest

internal class TypedTestFlow(
    private val stateFlow: StateFlow<TestResultViewModel.State>,
) : Flow<TypedTest?> {
    override suspend fun collect(collector: FlowCollector<TypedTest?>) {
        stateFlow.collect(TypedTestCollector(collector))
    }
}
