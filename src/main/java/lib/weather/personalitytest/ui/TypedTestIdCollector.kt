/*
 * Forwards the id of each received typed test downstream, emitting null when the typed test itself
 * is null.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector
import lib.weather.personalitytest.data.TypedTest

internal class TypedTestIdCollector(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<TypedTest?> {
    override suspend fun emit(value: TypedTest?) {
        collector.emit(value?.id)
    }
}
