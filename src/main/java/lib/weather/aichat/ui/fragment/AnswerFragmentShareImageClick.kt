/*
 * Logs a share event, takes the view returned by goneViewForScreen(true) and shares it as an
 * image. A null result skips sharing, and any exception goes to Crashlytics.
 */
package lib.weather.aichat.ui.fragment

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.EventLogger
import lib.weather.utils.shareImage

internal suspend fun AnswerFragment.shareImageClick(view: View) {
    try {
        EventLogger.sendEventLog("click_gpt_share_image")
        val gone = goneViewForScreen(true)
        gone?.let {
            shareImage(it, view)
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
