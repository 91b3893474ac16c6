/*
 * Logs a share click, captures the given frame as a bitmap and shares it through the content box.
 * Any exception is recorded to Crashlytics instead of being thrown to the caller.
 */
package lib.weather.aichat.ui.fragment

import android.widget.LinearLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.shareBitmap

fun AnswerBriefingFragment.shareBriefingImage(frame: LinearLayout, contentBox: LinearLayout) {
    try {
        EventLogger.sendEventLog("click_briefing_share_image")
        val bitmap = captureView(frame)
        contentBox.shareBitmap(bitmap)
    } catch (e: Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
}
