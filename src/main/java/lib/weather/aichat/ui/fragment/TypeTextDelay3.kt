/*
 * Suspends the calling coroutine for 3 milliseconds, then returns.
 */
package lib.weather.aichat.ui.fragment

import kotlinx.coroutines.delay

internal suspend fun AnswerBriefingFragment.typeTextDelay3() {
        delay(3L)
}
