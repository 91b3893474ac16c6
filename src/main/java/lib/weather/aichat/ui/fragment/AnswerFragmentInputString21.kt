/*
 * Suspends the calling coroutine for three milliseconds without blocking its thread.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.delay

private suspend fun delayBeforeInput() {
    delay(3)
}
