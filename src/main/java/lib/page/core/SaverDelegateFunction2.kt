/*
 * Adapts one bound two-argument function to three uses, chosen by kind: kind 0 computes a retry
 * delay, and the other kinds hand the function to the list or map saver helpers together with a
 * SaverScope.
 */
package lib.page.core

import androidx.compose.runtime.saveable.ListSaverKt
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.runtime.saveable.SaverScope

import io.ktor.client.plugins.HttpRetryDelayContext

class SaverDelegateFunction2(
    @JvmField val kind: Int,
    @JvmField val function: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val httpRetryDelayContext = first as HttpRetryDelayContext
                val retryCount = second as Int
                // A missing response, missing header or non-numeric header all give null here,
                // which is later treated as 0.
                val message = httpRetryDelayContext.a
                // Retry-After is given in seconds; convert to milliseconds.
                val retryAfterMillis = message?.headers?.get("Retry-After")?.toLongOrNull()?.times(1000)
                // The wrapped function supplies the base delay for this retry count.
                val longValue = (function.invoke(httpRetryDelayContext, retryCount) as Number).toLong()
                // The larger delay wins; for example, a base of 2000 with "Retry-After: 5" gives
                // max(2000, 5000) = 5000, while a base of 2000 with no header gives 2000.
                return Math.max(longValue, retryAfterMillis ?: 0L)
            }
            // Kind 1 goes to the list saver and any other kind to the map saver, with the same
            // argument order.
            1 -> return ListSaverKt.a(function, first as SaverScope, second)
            else -> return MapSaverKt.a(function, first as SaverScope, second)
        }
    }
}
