/*
 * Streams one Boolean preference, the key held in SystemDataSource._isCheckedShareMyQuestion, into
 * a ProducerScope: the stored value (true when unset) is sent once, then a change listener resends
 * it on each write of that key until the scope closes.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object CheckedSharedQuestionProducer {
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
     * [SystemDataSource._isCheckedShareMyQuestion] を購読し、変更を [scope] に流す。
     *
     * [scope] が閉じられるとリスナーは解除される。
     */
    internal suspend fun SystemDataSource.collectCheckedSharedQuestion(scope: ProducerScope<Boolean>) {
        val preferences = sharedPreferences.get()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            handleKeyChanged(this@collectCheckedSharedQuestion, scope, changedPreferences, key)
        }
        // Registering before the first read means a write made after the read still reaches the
        // listener.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        scope.trySend(preferences.getBoolean(_isCheckedShareMyQuestion, true))
        scope.awaitClose { unregisterListener(preferences, listener) }
    }

    /**
     * Runs on each preference change; other keys and a null key send nothing.
     */
    fun handleKeyChanged(
        source: SystemDataSource,
        scope: ProducerScope<Boolean>,
        preferences: SharedPreferences,
        key: String?,
    ) {
        if (key != null && key == source._isCheckedShareMyQuestion) {
            scope.trySend(preferences.getBoolean(key, true))
        }
    }
}
