/*
 * Streams the user photo url as a nullable string. produce registers a listener that watches a
 * single key, sends the current url, then suspends until the channel closes and removes the
 * listener.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose

// Emits the user photo url now and again whenever its preference changes.
internal class UserProfileUrlFlowProducer(private val source: SystemDataSource) {
    suspend fun produce(scope: kotlinx.coroutines.channels.ProducerScope<String?>) {
        val prefs =
            source.sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, key ->
                notifyIfUserPhotoUrlKeyChanged(scope, changedPrefs, key)
            }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // With no stored url, the first value sent is null.
        scope.trySend(prefs.getString(source._userPhotoUrl, null))
        scope.awaitClose { unregisterUserPhotoUrlListener(prefs, listener) }
    }

    private fun notifyIfUserPhotoUrlKeyChanged(scope: kotlinx.coroutines.channels.ProducerScope<String?>, prefs: SharedPreferences, key: String?) {
        key?.takeIf { it == source._userPhotoUrl }?.let {
            // Here a null read returns without sending, so a url removed after start is never
            // reported and collectors keep the last one.
            scope.trySend(prefs.getString(it, null) ?: return)
        }
    }

    private fun unregisterUserPhotoUrlListener(prefs: SharedPreferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
