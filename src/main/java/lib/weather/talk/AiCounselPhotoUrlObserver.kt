/*
 * Turns the USER_PHOTO_URL entry of the app's default shared preferences into a channel stream.
 * The current value is sent first, then the new value after each later change to that key, until
 * the channel closes.
 */
package lib.weather.talk

import android.content.SharedPreferences
import android.preference.PreferenceManager

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import lib.page.core.SharedPreferenceManager

object AiCounselPhotoUrlObserver {

    suspend fun ProducerScope<String?>.observePhotoUrl() {
        val pref = PreferenceManager.getDefaultSharedPreferences(
            SharedPreferenceManager.appContext
        )

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            onPhotoPreferenceChanged(sp, key)
        }

        // Sent before the listener is registered, so a collector has a value to show before any
        // change happens.
        trySend(pref.getString("USER_PHOTO_URL", ""))
        pref.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the channel is closed or the collector cancels, then detaches the
        // listener.
        awaitClose { pref.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private fun ProducerScope<String?>.onPhotoPreferenceChanged(
        sp: SharedPreferences,
        key: String?,
    ) {
        // Changes to any other key are ignored.
        if (key == "USER_PHOTO_URL") {
            trySend(sp.getString(key, ""))
        }
    }
}
