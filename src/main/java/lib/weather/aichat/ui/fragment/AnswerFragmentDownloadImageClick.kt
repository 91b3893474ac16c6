/*
 * Logs a download event, takes the view returned by goneViewForScreen(true) and saves it as an
 * image. A null result skips saving, and any exception goes to Crashlytics instead of propagating.
 */
package lib.weather.aichat.ui.fragment

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.EventLogger
import lib.weather.utils.saveImage

internal suspend fun AnswerFragment.downloadImage(view: View) {
    try {
        EventLogger.sendEventLog("click_gpt_download_image")
        val gone = goneViewForScreen(true)
        gone?.let {
            saveImage(it, view)
        }

    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
