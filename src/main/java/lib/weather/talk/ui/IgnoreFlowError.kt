/*
 * Drops the given error and returns Unit, emitting nothing to the collector.
 */
package lib.weather.talk.ui

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<Boolean>.ignoreFlowError(e: Throwable) = Unit
