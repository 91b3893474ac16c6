/*
 * Collector that only prints each emitted error's stack trace; nothing is rethrown or reported.
 */
package lib.weather.main

import kotlinx.coroutines.flow.FlowCollector

internal object MainActivityErrorCollector : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        value.printStackTrace()
    }
}
