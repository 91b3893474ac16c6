/*
 * Handles a container throwable for a string flow collector, emitting nothing.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.handleContainerError(e: Throwable) {

}
