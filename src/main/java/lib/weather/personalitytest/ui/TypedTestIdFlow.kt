/*
 * Maps an upstream flow of typed tests to their ids, emitting null for null tests; the
 * history-count loader filters those out.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.TypedTest

internal class TypedTestIdFlow(
    private val upstream: Flow<TypedTest?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(TypedTestIdCollector(collector))
    }
}
