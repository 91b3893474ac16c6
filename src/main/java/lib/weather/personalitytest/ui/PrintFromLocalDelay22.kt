/*
 * Suspends for 10 milliseconds per character received, ignoring the character itself.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.delay

internal class PrintFromLocalDelay22 : suspend (Char) -> Unit {
    override suspend fun invoke(p1: Char) =
        delay(10L)
}
