/*
 * Streams the user job string. produce registers a listener, pushes the current job through the
 * same key-filtered helper the listener uses, then suspends until the channel closes, when the
 * listener is removed.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose

// Emits the user job whenever its preference changes.
internal class UserJobFlowProducer(private val source: SystemDataSource) {
    suspend fun produce(scope: kotlinx.coroutines.channels.ProducerScope<String>) {
        val prefs =
            source.sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, key ->
                notifyIfUserJobKeyChanged(scope, changedPrefs, key)
            }
        // The current job is sent first, then again whenever the job preference changes.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Passing the watched key itself makes the filter pass, so the first value is always read.
        notifyIfUserJobKeyChanged(scope, prefs, source._userJob)
        scope.awaitClose { unregisterUserJobListener(prefs, listener) }
    }

    private fun notifyIfUserJobKeyChanged(scope: kotlinx.coroutines.channels.ProducerScope<String>, prefs: SharedPreferences, key: String?) {
        key?.takeIf { it == source._userJob }?.let {
            // A missing key reads as an empty string. The elvis return leaves the helper without
            // sending only when getString yields null.
            scope.trySend(prefs.getString(it, "") ?: return)
        }
    }

    private fun unregisterUserJobListener(prefs: SharedPreferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
