/*
 * Sends one value on the activity's review request channel.
 */
package lib.weather.main

internal suspend fun MainActivity.sendLocationSearchEvent() {
    _requestReviewEvent.send(Unit)
}
