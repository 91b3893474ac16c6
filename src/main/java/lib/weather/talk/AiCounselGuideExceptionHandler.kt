/*
 * Handles uncaught coroutine exceptions under whatever context key is passed in, and reports each
 * one only by printing its stack trace.
 */
package lib.weather.talk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AiCounselGuideExceptionHandler(
    key: CoroutineExceptionHandler.Key
)
    : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
