package lib.page.core

import android.content.SharedPreferences

import com.amazon.aps.ads.privacy.ApsPrivacyManager
import com.amazon.aps.ads.util.ApsAdExtensionsKt
import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType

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
            0 -> {
                val privacyManager = target as ApsPrivacyManager
                ApsAdExtensionsKt.a(privacyManager, "Received the shared preference changed event")
                key?.let {
                    when (it) {
                        CONSENT_STRING_KEY -> privacyManager.c.run {
                            // Throws if the event arrives with null SharedPreferences.
                            val prefs = sharedPrefs!!
                            // A failed read is reported as FATAL and handled as an absent consent
                            // string.
                            val consentString: String? = try {
                                prefs.getString(CONSENT_STRING_KEY, null)
                            } catch (ex: Exception) {
                                APSAnalytics.b(
                                    APSEventSeverity.FATAL,
                                    APSEventType.EXCEPTION,
                                    "Error reading the shared pref value",
                                    ex
                                )
                                null
                            }
                            a(consentString)
                        }

                        IS_SUBJECT_TO_GDPR -> privacyManager.c.run {
                            val prefs = sharedPrefs!!
                            // The flag may be a Boolean, an Int (only 1 is true) or a String
                            // ("TRUE" counts too); any other type or a missing key gives null.
                            b = if (prefs.contains(IS_SUBJECT_TO_GDPR)) {
                                when (val value = prefs.all[IS_SUBJECT_TO_GDPR]) {
                                    is Boolean -> value
                                    is Int -> 1 == value
                                    is String -> value.lowercase() == "true"
                                    else -> null
                                }
                            } else {
                                null
                            }
                        }
                    }
                }
                // Checked for every event, including a null key, after the key-specific update
                // above.
                if (privacyManager.a.contains(key)) {
                    privacyManager.c()
                }
                return
            }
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

    private companion object {
        const val CONSENT_STRING_KEY = "IABTCF_TCString"
        const val IS_SUBJECT_TO_GDPR = "IABTCF_gdprApplies"
        const val CRR_WEATHER_UPDATE_TIME_KEY = "CRR_WEATHER_UPDATE_TIME"
    }
}
