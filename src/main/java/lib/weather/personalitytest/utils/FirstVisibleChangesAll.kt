/*
 * Declares an internal suspending ProducerScope<Int> extension whose body throws
 * NullPointerException.
 */
package lib.weather.personalitytest.utils

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Int>.firstVisibleChangesAll(): Unit = throw NullPointerException()
