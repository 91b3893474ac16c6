/*
 * Error handler for a Boolean flow collector that leaves the throwable unused.
 */
package lib.weather.talk.data.system

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.handleShowAiCounselError(_error: Throwable) {
    // 例外は無視し、何も流さない
}
