/*
 * When the background-changed flag is set, sends one review request and clears the flag with a
 * synchronous commit, so each change triggers one request.
 */
package lib.weather.main

import android.preference.PreferenceManager
import androidx.core.content.edit
import lib.page.core.SharedPreferenceManager

internal suspend fun MainActivity.markBackgroundChanged() {
    val prefs = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext)
    if (prefs.getBoolean("HAS_BACKGROUND_CHANGED", false)) {
        _requestReviewEvent.send(Unit)
        prefs.edit(commit = true) {
            putBoolean("HAS_BACKGROUND_CHANGED", false)
        }
    }
}
