/*
 * Wraps a string flow so each collection runs through TestResultViewModelSetCounselJsonFilter2,
 * which drops empty strings.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TestResultViewModelSetCounselJsonFilter1(private val upstream: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TestResultViewModelSetCounselJsonFilter2(collector))
    }
}
