package lib.weather.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import java.util.Locale
import lib.weather.delivery.delivery.saveBitmap
import lib.weather.delivery.delivery.shareBitmap

/**
 * Small view and system helpers of the AI screens; the object form serves Java-style callers.
 */
object Extensions {
    fun fadeIn(view: View, duration: Long) = view.fadeIn(duration)

    fun fadeOut(view: View, duration: Long) = view.fadeOut(duration)

    fun getPackageInfoCompat(packageManager: PackageManager, packageName: String): PackageInfo =
        packageManager.getPackageInfoCompat(packageName)
}

/** Shows the view, fading it in from transparent. */
fun View.fadeIn(duration: Long) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/** Fades the view out, then removes it from the layout (GONE). */
fun View.fadeOut(duration: Long) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

/** The text with its first letter in upper case ("hola" gives "Hola"). */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }

/** Saves the image to the gallery; [view] gives the context and shows the result. */
fun saveImage(bitmap: Bitmap, view: View) {
    view.saveBitmap(bitmap)
}

/** Opens the share sheet for the image; [view] gives the context. */
fun shareImage(bitmap: Bitmap, view: View) {
    view.shareBitmap(bitmap)
}
