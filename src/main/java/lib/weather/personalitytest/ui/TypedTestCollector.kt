/*
 * Adapts a collector of TypedTest? to accept whole states, forwarding each state's typedTestSubmit
 * typedTest, or null when typedTestSubmit is null.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.TypedTest

internal class TypedTestCollector(
    private val collector: FlowCollector<TypedTest?>,
) : FlowCollector<TestResultViewModel.State> {
    override suspend fun emit(value: TestResultViewModel.State) {
        collector.emit(value.typedTestSubmit?.typedTest)
    }
}
