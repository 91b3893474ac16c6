/*
 * Defers building a string until get is called; the builder runs again on each call, since no
 * result is cached.
 */
package lib.page.core

import io.bidmachine.utils.lazy.LazyValue

class LazyMessage(
    private val messageBuilder: () -> String,
    private val variant: Int,
) : LazyValue<String> {
    override fun get(): String {
        // Every variant builds the message on demand.
        return when (variant) {
            0 -> messageBuilder()
            else -> messageBuilder()
        }
    }
}
