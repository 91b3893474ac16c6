/*
 * Requests review info from the model's Play review manager. On success it posts LaunchReview
 * carrying both the manager and the info, so the view can start the review flow.
 */
package lib.weather.personalitytest.ui

import com.google.android.play.core.ktx.requestReview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>.onEvaluateHighScore(
    model: TestResultViewModel
) {
    runCatching {
        // The request runs on the IO dispatcher, and posting resumes on the caller's context.
        val reviewInfo = withContext(Dispatchers.IO) {
            model.reviewManager.requestReview()
        }
        // This is reached only when requestReview returns, so a failed request posts nothing.
        postSideEffect(
            TestResultViewModel.SideEffect.LaunchReview(
                reviewManager = model.reviewManager,
                reviewInfo = reviewInfo
            )
        )
    }.exceptionOrNull()?.let {
        // Review failures are ignored, but cancellation must still propagate
        if (it is CancellationException) throw it
    }
}
