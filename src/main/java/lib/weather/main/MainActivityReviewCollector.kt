/*
 * Handles each review request event by showing the Play in-app review flow. The flow is shown at
 * most once, and only after the app has been installed for three calendar days.
 */
package lib.weather.main

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.PathBuilderUtils
import lib.page.core.SharedPreferenceManager
import lib.weather.utils.Extensions

internal class MainActivityReviewCollector(
    private val activity: MainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        requestReviewIfNeeded()
    }

    private suspend fun requestReviewIfNeeded() {
        val packageInfo = Extensions.getPackageInfoCompat(activity.packageManager, activity.packageName)
        // The install time is converted in the device's time zone, so day boundaries follow local
        // midnight.
        val installDate = Instant.ofEpochMilli(packageInfo.firstInstallTime).atZone(ZoneId.systemDefault()).toLocalDate()
        val today = LocalDate.now()
        // Counts whole local days: an app installed on the 1st passes from the 4th.
        val hasInstalledForThreeDays = ChronoUnit.DAYS.between(installDate, today) >= 3
        val shouldRequestReview = SharedPreferenceManager.getBoolean("SHOULD_REQUEST_REVIEW", true)
        if (!hasInstalledForThreeDays || !shouldRequestReview) {
            return
        }
        try {
            val manager = ReviewManagerFactory.create(activity)
            val reviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the collector keeps receiving events.
            PathBuilderUtils.logErrorMessage("launchReview failed: ", e.message.orEmpty(), "ReviewManager")
        }
        // Cleared after any attempt, successful or not, so later events return early.
        SharedPreferenceManager.putBoolean("SHOULD_REQUEST_REVIEW", false)
    }
}
