/*
 * Streams the Boolean preference named by SystemDataSource._receiveCustomResponse into a
 * ProducerScope: the stored value, false when unset, goes out first, and a listener sends it again
 * after each change of that key until the scope closes and the listener is removed.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object ReceiveCustomResponseProducer {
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
     * [SystemDataSource._receiveCustomResponse] を購読し、変更を [scope] に流す。
     *
     * [scope] が閉じられるとリスナーは解除される。
     */
    internal suspend fun SystemDataSource.collectReceiveCustomResponse(scope: ProducerScope<Boolean>) {
        val preferences = sharedPreferences.get()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            handleKeyChanged(this@collectReceiveCustomResponse, scope, changedPreferences, key)
        }
        // Registered before the initial read, so no write after that read is lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.trySend(preferences.getBoolean(_receiveCustomResponse, false))
        scope.awaitClose { unregisterListener(preferences, listener) }
    }

    fun handleKeyChanged(
        source: SystemDataSource,
        scope: ProducerScope<Boolean>,
        preferences: SharedPreferences,
        key: String?,
    ) {
        // A null key matches only when the tracked key is also null.
        if (key == source._receiveCustomResponse) {
            scope.trySend(preferences.getBoolean(key, false))
        }
    }
}
