/*
 * Streams the Boolean preference under SystemDataSource._showAiCounsel into a ProducerScope,
 * sending the stored value (true when unset) first and again after each write of that key, until
 * the scope closes and the listener is unregistered.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object ShowAiCounselProducer {
    /**
     * リスナーの登録を解除する。
     */
    private fun unregisterListener(
        preferences: SharedPreferences,
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * [SystemDataSource._showAiCounsel] を購読し、変更を [scope] に流す。
     *
     * [scope] が閉じられるとリスナーは解除される。
     */
    internal suspend fun SystemDataSource.collectShowAiCounsel(scope: ProducerScope<Boolean>) {
        val preferences = sharedPreferences.get()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            handleKeyChanged(this@collectShowAiCounsel, scope, changedPreferences, key)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // trySend does not suspend, so this send and the listener's sends return at once.
        scope.trySend(preferences.getBoolean(_showAiCounsel, true))
        scope.awaitClose { unregisterListener(preferences, listener) }
    }

    fun handleKeyChanged(
        source: SystemDataSource,
        scope: ProducerScope<Boolean>,
        preferences: SharedPreferences,
        key: String?,
    ) {
        if (key != null && key == source._showAiCounsel) {
            // Default true here matches the initial read, so removing the key sends true.
            scope.trySend(preferences.getBoolean(key, true))
        }
    }
}
