/*
 * Produces its string on demand by calling the held function on each get. Every kind branch makes
 * the same call.
 */
package lib.page.core

import io.bidmachine.utils.lazy.LazyValue

class LazyStringValue(
    @JvmField val function: Function0<String>,
    @JvmField val kind: Int
) : LazyValue<String> {

    override fun get(): String {
        return when (kind) {
            0 -> function.invoke()
            1 -> function.invoke()
            2 -> function.invoke()
            else -> function.invoke()
        }
    }
}
