/*
 * Provides Context helpers for dark-mode detection and looking up drawables by name, a one-off
 * Remote Config fetch that skips fetch throttling, and coroutine launchers tied to a lifecycle.
 * The urgent fetch runs three async steps in order: set the minimum fetch interval to zero, fetch
 * and activate, then set a 12-hour interval. A shared-preference flag records whether that fetch
 * is still pending.
 */
package lib.page.core.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import lib.page.core.SharedPreferenceManager

object Extensitons {

    /**
     * Only the night bits of uiMode are compared, so UNDEFINED or NO both give false.
     */
    val Context.isDarkMode: Boolean
        get() = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES


    fun Context.getDrawableByResName(resName: String): Drawable? {
        try {

            // Any exception from the lookup is printed and the method returns null, so callers
            // must handle a missing drawable.
            val resId = resources.getIdentifier(resName, "drawable", packageName)
            return ContextCompat.getDrawable(this, resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Set to false after a successful urgent fetch, and to true when either the settings step or
     * the fetch fails.
     */
    val KEY_URGENT_REMOTE_FETCH = "urgent_remote_fetch"

    fun performUrgentRemoteConfigFetch(onSuccess: (() -> Unit)? = null) {
        try {
            CLog.v("FCM", "performUrgentRemoteConfigFetch")
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // 주의: 이 설정은 긴급한 상황에서만 사용하고, 평상시에는 사용하지 않는 것이 좋습니다.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0) // 최소 조회 간격을 0초로 설정
                .build()
            // 3600 * 12 = 43200 seconds, which is 12 hours; this is applied only after the fetch
            // completes.
            val defaultConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600 * 12).build()
            // The fetch starts only after the zero-interval settings are applied. When that step
            // fails, no fetch runs and the 12-hour interval is never set.
            remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener { settingTask ->
                if (settingTask.isSuccessful) {
                    // 설정이 성공적으로 적용되었으므로 fetchAndActivate() 호출
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener { fetchTask ->
                            if (fetchTask.isSuccessful) {
                                // The flag is cleared before onSuccess runs, so the callback
                                // already sees the fetch as done.
                                SharedPreferenceManager.putBoolean(KEY_URGENT_REMOTE_FETCH, false)
                                EventLogger.sendEventLog("Urgent_fetch_success")
                                onSuccess?.invoke()
                            } else {
                                CLog.e("FCM", "Urgent fetch failed")
                                EventLogger.sendEventLog("Urgent_fetch_failed")
                                // Even after a failed fetch, the 12-hour interval below is still
                                // restored.
                                SharedPreferenceManager.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                            }
                            // restore the regular fetch interval
                            remoteConfig.setConfigSettingsAsync(defaultConfigSettings)
                        }
                } else {
                    CLog.e("FCM", "Failed to set urgent Remote Config settings")
                    FirebaseCrashlytics.getInstance()
                        .log("Failed to set urgent Remote Config settings")
                    SharedPreferenceManager.putBoolean(KEY_URGENT_REMOTE_FETCH, true)
                }
            }
        } catch (t: Throwable) {
            // Only exceptions thrown while setting up the tasks land here; failures inside the
            // listeners are handled in their own branches.
            t.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    /**
     * Runs block while the owner is at least CREATED, and cancels it once the lifecycle falls
     * below that state.
     */
    fun LifecycleOwner.repeatOnCreated(block: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(
                Lifecycle.State.CREATED,
                block
            )
        }

    /**
     * Cancels block when the owner stops and launches it again on each later start.
     */
    fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                block
            )
        }
}
