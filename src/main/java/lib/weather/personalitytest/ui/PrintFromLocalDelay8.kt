/*
 * Suspends the calling coroutine for ten milliseconds on each call.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.delay

private suspend fun printFromLocal(char: Char) = delay(10L)
