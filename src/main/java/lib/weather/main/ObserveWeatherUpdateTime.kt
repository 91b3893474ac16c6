/*
 * Streams the saved weather update time: the current value is sent at once, and a registered
 * preference listener supplies later changes.
 */
package lib.weather.main

import android.preference.PreferenceManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import lib.page.core.PreferenceChangeListener
import lib.page.core.SharedPreferenceManager

suspend fun ProducerScope<String?>.observeWeatherUpdateTime() {
    val listener = PreferenceChangeListener(this, 1)
    val preferences = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
    // Registering before the initial read means a change made in between is not lost.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    trySend(preferences.getString("CRR_WEATHER_UPDATE_TIME", null))
    // Suspends until the channel closes, then unregisters the listener.
    awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
