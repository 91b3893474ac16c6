package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import lib.weather.personalitytest.data.TypedTest

/**
 * A Flow that maps each state to the typed test of its submission, if any.
 */
internal class TypedTestFlow(
    private val stateFlow: StateFlow<TestResultViewModel.State>,
) : Flow<TypedTest?> {
    override suspend fun collect(collector: FlowCollector<TypedTest?>) {
        // A state without a submission emits null. StateFlow never completes, so this only ends on
        // cancellation.
        stateFlow.collect { state ->
            collector.emit(state.typedTestSubmit?.typedTest)
        }
    }
}
