/*
 * Per-collection half of TestResultViewModelSetCounselJsonFilter1; an empty string emits nothing
 * and never reaches the downstream collector.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector

// Passes on only non-empty strings.
class TestResultViewModelSetCounselJsonFilter2(private val downstream: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.length > 0) {
            downstream.emit(value)
        }
    }
}
