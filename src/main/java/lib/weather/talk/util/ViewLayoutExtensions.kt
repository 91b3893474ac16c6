/*
 * Suspends until the receiver view has been laid out, then returns that same view so calls can
 * chain. A view that is already laid out returns at once. Otherwise a one-shot global layout
 * listener resumes the coroutine, and cancelling the coroutine removes the listener.
 */
package lib.weather.talk.util

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun <T : View> T.ensureLayoutFinished() : T = apply {
    if (isLaidOut) {
        return@apply
    }

    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isLaidOut) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Skips resuming if the coroutine was cancelled before layout finished.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        continuation.invokeOnCancellation {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
