/*
 * Streams the Int style index stored under SystemDataSource._selectedStyle into a ProducerScope:
 * the current index is sent first, then a change listener resends it whenever that key is written,
 * and the listener is unregistered once the scope closes.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object SelectedStyleProducer {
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
     * [SystemDataSource._selectedStyle] を購読し、変更を [scope] に流す。
     *
     * [scope] が閉じられるとリスナーは解除される。
     */
    internal suspend fun SystemDataSource.collectSelectedStyle(scope: ProducerScope<Int>) {
        val preferences = sharedPreferences.get()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            handleKeyChanged(this@collectSelectedStyle, scope, changedPreferences, key)
        }
        // Registering first means any write after the following read still triggers a send.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val styleIndex = preferences.getInt(_selectedStyle, 1)
        // プリファレンス未保存時は 1 を返す
        scope.trySend(styleIndex)
        scope.awaitClose { unregisterListener(preferences, listener) }
    }

    fun handleKeyChanged(
        source: SystemDataSource,
        scope: ProducerScope<Int>,
        preferences: SharedPreferences,
        key: String?,
    ) {
        if (key != null && key == source._selectedStyle) {
            // Same default of 1 as the initial read, so a removed key reads as style 1.
            scope.trySend(preferences.getInt(key, 1))
        }
    }
}
