/*
 * Serves as a flow error handler for Boolean flows that swallows every error and emits nothing.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ContainerErrorHandler : suspend FlowCollector<Boolean>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        // Errors are ignored.
    }

}
