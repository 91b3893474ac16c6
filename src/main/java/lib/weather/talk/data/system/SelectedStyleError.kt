/*
 * Error handler for an Int flow collector that leaves the throwable unused.
 */
package lib.weather.talk.data.system

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.handleSelectedStyleError(_error: Throwable) {
    // 例外は無視し、何も流さない
}
