/*
 * Wraps one choice's delta, which stays null when none is given.
 */
package lib.weather.talk.data.network.model

data class Choice(
    val delta: Delta? = null,
)
