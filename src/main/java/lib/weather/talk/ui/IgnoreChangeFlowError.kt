/*
 * Delegates to ignoreFlowError, so the error is dropped and Unit returned.
 */
package lib.weather.talk.ui

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
suspend inline fun FlowCollector<Boolean>.ignoreChangeFlowError(e: Throwable) = ignoreFlowError(e)
