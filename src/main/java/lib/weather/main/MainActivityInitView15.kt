/*
 * Collector that passes each non-null list of strings to the activity's AI background setter; a
 * null list is ignored.
 */
package lib.weather.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityInitView15(
    private val activity: MainActivity
) : FlowCollector<List<String?>?> {
    override suspend fun emit(value: List<String?>?) {
        value?.let {
            activity.setBackgroundForAi(it)
        }
    }
}
