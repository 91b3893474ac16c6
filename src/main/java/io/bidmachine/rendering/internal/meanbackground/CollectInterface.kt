/*
 * Declares a suspending collect call that takes a view and a coroutine context and returns a
 * nullable result, optionally paired with a bitmap to recycle.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.view.View
import kotlin.coroutines.CoroutineContext

internal interface CollectInterface {

    data class CollectResult(
        val result: Any?,
        val bitmapToRecycle: Bitmap? = null,
    )

    suspend fun collect(
        coroutineContext: CoroutineContext,
        view: View,
    ): CollectResult?
}
