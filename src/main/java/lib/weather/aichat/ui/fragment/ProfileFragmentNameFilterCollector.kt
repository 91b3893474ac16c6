/*
 * Forwards each emitted text to the downstream collector and drops empty values.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

private class ProfileFragmentNameFilterCollector(
    private val downstream: FlowCollector<CharSequence>
) : FlowCollector<CharSequence> {
    override suspend fun emit(value: CharSequence) {
        if(value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
