/*
 * Copies a view's on-screen pixels from its activity's window into a new bitmap through PixelCopy.
 * If the API level is too old, there is no activity window, the bitmap cannot be allocated or the
 * request throws, callback.onNoScreenshot() is called and nothing else happens. Otherwise
 * PixelCopyListener receives the copy result on the given handler.
 */
package io.bidmachine.rendering.internal.screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import io.bidmachine.util.findActivity
import io.bidmachine.util.findRootView
import io.bidmachine.util.getViewRect

internal object PixelCopyScreenshot {

    @JvmStatic
    fun capture(
        view: View,
        handler: Handler,
        config: Bitmap.Config,
        callback: ScreenshotCallback
    ) {
        // The Window-based PixelCopy.request overload exists only from API 26.
        if (Build.VERSION.SDK_INT < 26) {
            callback.onNoScreenshot()
            return
        }
        val rootView = findRootView(view)
        val context = rootView?.context
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context, 0)
            else -> null
        }
        val window = activity?.window
        if (window == null) {
            callback.onNoScreenshot()
            return
        }
        val bounds = getViewRect(view)
        // createBitmap throws when a width or height is zero or negative, for example when the
        // view has no size yet.
        val bitmap = try {
            Bitmap.createBitmap(bounds.width(), bounds.height(), config)
        } catch (e: Throwable) {
            callback.onNoScreenshot()
            return
        }
        val listener = PixelCopyListener(callback, bitmap)
        try {
            PixelCopy.request(window, bounds, bitmap, listener, handler)
        } catch (e: Throwable) {
            callback.onNoScreenshot()
        }
    }
}
