/*
 * Turns one boolean preference into a stream. produce registers a listener that watches a single
 * key, sends the current value, then suspends until the channel closes and unregisters the
 * listener. Both reads default to true when the key is unset.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose

// Emits the commentary button setting now and again whenever its preference changes.
internal class CommentaryButtonFlowProducer(private val source: SystemDataSource) {
    suspend fun produce(scope: kotlinx.coroutines.channels.ProducerScope<Boolean>) {
        val prefs =
            source.sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, key ->
                notifyIfCommentaryKeyChanged(scope, changedPrefs, key)
            }
        // Registering before the first read means no change made around that read is lost.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        scope.trySend(prefs.getBoolean(source._showCommentaryButton, true))
        scope.awaitClose { unregisterCommentaryListener(prefs, listener) }
    }

    private fun notifyIfCommentaryKeyChanged(scope: kotlinx.coroutines.channels.ProducerScope<Boolean>, prefs: SharedPreferences, key: String?) {
        // A null key or any other key sends nothing, and the result of trySend is not checked.
        key?.takeIf { it == source._showCommentaryButton }?.let {
            scope.trySend(prefs.getBoolean(it, true))
        }
    }

    private fun unregisterCommentaryListener(prefs: SharedPreferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
