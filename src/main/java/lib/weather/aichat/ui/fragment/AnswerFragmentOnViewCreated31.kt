package lib.weather.aichat.ui.fragment

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import com.google.android.play.core.review.ReviewManagerFactory

import lib.page.core.SharedPreferenceManager
import lib.weather.utils.getPackageInfoCompat

// 인앱 리뷰 요청 처리
class AnswerFragmentOnViewCreated31(private val fragment: AnswerFragment) : FlowCollector<Unit> {
    /**
     * The review flow runs at most once; the flag is cleared only after the review flow returns.
     */
    override suspend fun emit(value: Unit) {
        // 앱설치후 3일이 지난후부터만 실행되는 로직
        // 앱설치시간 가져오는로직 (utils 패키지의 확장함수 getPackageInfoCompat)

        val packageManager = fragment.requireContext().packageManager
        val packageName = fragment.requireContext().packageName

        val packageInfo = packageManager.getPackageInfoCompat(packageName)

        // Converted to a local date so the check counts calendar days, not 24-hour spans.
        val firstInstallTime = Instant.ofEpochMilli(packageInfo.firstInstallTime)
            .atZone(ZoneId.systemDefault()).toLocalDate()

        val now = LocalDate.now()

        // Example: installed on the 1st, the check passes from the 4th onward.
        val isAllowWeek = ChronoUnit.DAYS.between(firstInstallTime, now) >= 3

        val shouldRequestReview =
            SharedPreferenceManager.getBoolean("SHOULD_REQUEST_REVIEW", true)

        if (isAllowWeek && shouldRequestReview) {
            runCatching {
                val reviewManager = ReviewManagerFactory.create(fragment.requireContext())
                val contextActivity = fragment.requireActivity()
                val reviewInfo = reviewManager.requestReviewFlow().await()
                reviewManager.launchReviewFlow(contextActivity, reviewInfo).await()
                SharedPreferenceManager.putBoolean("SHOULD_REQUEST_REVIEW", false)
            }.exceptionOrNull()?.let {
                // Review failures are ignored (as in the personality result's), but cancellation must still propagate
                if (it is CancellationException) throw it
            }
        }
    }
}
