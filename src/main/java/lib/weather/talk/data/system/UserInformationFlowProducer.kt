/*
 * Rebuilds a whole UserInformation snapshot from preferences when the flow starts and whenever any
 * of seven watched user keys changes, then sends it through the producer scope. The listener is
 * registered before the first snapshot is sent and is removed when the channel closes.
 */
package lib.weather.talk.data.system

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import lib.weather.talk.data.model.UserInformation

// Emits the user information now and again whenever one of its preferences changes.
internal class UserInformationFlowProducer(private val source: SystemDataSource) {
    suspend fun produce(scope: kotlinx.coroutines.channels.ProducerScope<UserInformation>) {
        // A change to a key outside this list, or a null key, sends nothing, while a change to any
        // one of these fields rebuilds every field.
        val keys =
            listOf(
                source._userGender,
                source._userAge,
                source._userJob,
                source._userNickname,
                source._userAddress,
                source._userName,
                source._userPhotoUrl,
            )
        val prefs =
            source.sharedPreferences.get()
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sourcePrefs, key ->
                if (keys.contains(key)) {
                    scope.trySend(source.buildUserInformation(sourcePrefs))
                }
            }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        scope.trySend(source.buildUserInformation(prefs))
        // awaitClose keeps the coroutine suspended until the collector cancels, then unregisters
        // the listener.
        scope.awaitClose { unregisterUserInformationListener(prefs, listener) }
    }

    private fun unregisterUserInformationListener(prefs: SharedPreferences, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
