/*
 * Wraps an upstream flow of text and re-emits only non-empty values. The upstream is collected
 * again on each collect call.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFragmentNameFilterFlow(
    private val upstream: Flow<CharSequence>
) : Flow<CharSequence> {

    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        upstream.collect { content ->
            if(content.isNotEmpty()) {
                collector.emit(content)
            }
        }
    }
}
