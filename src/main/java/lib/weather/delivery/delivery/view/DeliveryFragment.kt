/*
 * Renders the full content of a ScrollView or NestedScrollView into a bitmap and hands it back to
 * a suspending caller. Each overload launches a coroutine that waits one second, sizes the bitmap
 * to the view's first child, paints the background and then the view, calls
 * goneBtnForScreen(true), and completes a deferred that the caller awaits. The shared screenjob
 * field holds the latest capture's outer coroutine.
 */
package lib.weather.delivery.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.BaseFragment

abstract class DeliveryFragment : BaseFragment() {


    /**
     * Reassigned on every capture; the inner coroutine cancels it only after the deferred is
     * completed.
     */
    lateinit var screenjob: Job

    /**
     * The view needs a child at index 0, since both bitmap dimensions are read from it.
     */
    suspend fun getBitmapFromView(view: ScrollView , width: Int, height: Int) : Bitmap? {
        var deferred = CompletableDeferred<Bitmap>()

        screenjob = lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // Sizing from the child rather than the scroll view captures the whole scrollable
            // content, not just the visible area.
            var bitmap = Bitmap.createBitmap(view.getChildAt(0).width, view.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            var canvas = Canvas(bitmap)
            var bgDrawable = view.background
            // The background is painted before the view so the content lands on top; with no
            // background the canvas is filled black.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }
            lifecycleScope.launch(Dispatchers.Main) {
                view.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                // Cancelling after complete() still lets the awaiting caller receive the bitmap.
                screenjob.cancel()
            }
        }
        return deferred.await()
    }

    /**
     * Same steps as the ScrollView overload.
     */
    suspend fun getBitmapFromView(view: NestedScrollView, width: Int, height: Int) : Bitmap? {
        var deferred = CompletableDeferred<Bitmap>()

        screenjob = lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            var bitmap = Bitmap.createBitmap(view.getChildAt(0).width, view.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            var canvas = Canvas(bitmap)
            var bgDrawable = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }
            lifecycleScope.launch(Dispatchers.Main) {
                view.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                screenjob.cancel()
            }
        }
        return deferred.await()
    }

    /**
     * Called with true after the view is drawn and before the bitmap is returned.
     */
    abstract suspend fun goneBtnForScreen(screen: Boolean) :Bitmap?
}
