/*
 * Handles one shared-preference change for the privacy manager held as the listener's target. It
 * logs receipt, then, when the key matches, refreshes either the consent string or the GDPR flag
 * on the manager's c object. Finally it calls the manager's c() if a contains the key.
 */
package lib.page.core

import android.content.SharedPreferences

import com.amazon.aps.ads.privacy.ApsPrivacyManager
import com.amazon.aps.ads.util.ApsAdExtensionsKt
import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType

import lib.page.core.PreferenceChangeListener.Companion.CONSENT_STRING_KEY
import lib.page.core.PreferenceChangeListener.Companion.IS_SUBJECT_TO_GDPR

// Kind 0 of PreferenceChangeListener: feeds the Amazon APS privacy manager. It calls minified APS
// members (ApsAdExtensionsKt.a, ApsPrivacyManager.a/c) that no served version has; kept out of the build.
internal fun PreferenceChangeListener.onApsPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
    // The cast fails with ClassCastException if target is not an ApsPrivacyManager. The log call
    // after it runs for every key, even null.
    val privacyManager = target as ApsPrivacyManager
    ApsAdExtensionsKt.a(privacyManager, "Received the shared preference changed event")
    // A null key skips both branches but still reaches the contains check below. Keys other than
    // the two constants match no branch.
    key?.let {
        when (it) {
            CONSENT_STRING_KEY -> privacyManager.c.run {
                // Throws NullPointerException when the key matches but the change arrives with
                // null preferences.
                val prefs = sharedPrefs!!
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
                b = if (prefs.contains(IS_SUBJECT_TO_GDPR)) {
                    // Reads the raw stored value, so any type is accepted. true, 1 and "TRUE" give
                    // true; 0, 2 and "yes" give false. A Float, a Long or a missing key gives
                    // null.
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
    // Runs after the branch above, so c() sees the consent string or flag already updated.
    if (privacyManager.a.contains(key)) {
        privacyManager.c()
    }
    return
}
