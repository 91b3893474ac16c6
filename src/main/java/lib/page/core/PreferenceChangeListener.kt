package lib.page.core

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope

// Shared preference listener; [kind] selects whether it feeds the APS privacy manager or a producer scope.
class PreferenceChangeListener(
    val target: Any,
    val kind: Int
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Kind 0 expects an ApsPrivacyManager as target and any other kind a ProducerScope, so a
     * mismatched pair throws ClassCastException.
     */
    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
        when (kind) {
            // Kind 0 (the Amazon APS privacy manager) is in PreferenceChangeListenerSdk.kt, kept out of the
            // build: it calls minified APS members that no served version has.
            else -> {
                when (key) {
                    // Only this key is forwarded. trySend never suspends and its result is
                    // ignored, so a full or closed channel drops the value.
                    CRR_WEATHER_UPDATE_TIME_KEY -> {
                        @Suppress("UNCHECKED_CAST")
                        (target as ProducerScope<String?>).trySend(sharedPrefs!!.getString(key, null))
                    }
                }
                return
            }
        }
    }

    internal companion object {
        const val CONSENT_STRING_KEY = "IABTCF_TCString"
        const val IS_SUBJECT_TO_GDPR = "IABTCF_gdprApplies"
        const val CRR_WEATHER_UPDATE_TIME_KEY = "CRR_WEATHER_UPDATE_TIME"
    }
}
