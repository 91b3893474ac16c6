/*
 * Completes the deferred with getBitmapFromView's result and returns false if the deferred was
 * already completed.
 */
package lib.weather.aichat.ui.fragment

import android.graphics.Bitmap

import kotlinx.coroutines.CompletableDeferred

suspend fun AnswerFragment.goneViewForScreen(
    deferred: CompletableDeferred<Bitmap?>,
): Boolean {
    return deferred.complete(getBitmapFromView())
}
