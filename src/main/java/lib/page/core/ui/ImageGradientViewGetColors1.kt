/*
 * Builds a Palette from the bitmap, and records any failure, including a null bitmap rejected by
 * !!, to Crashlytics instead of throwing it.
 */
package lib.page.core.ui

import android.graphics.Bitmap

import androidx.palette.graphics.Palette

import com.google.firebase.crashlytics.FirebaseCrashlytics

private fun getColors(bitmap: Bitmap?) {
    try {
        val p = Palette.from(bitmap!!).generate()
        if (p != null) {
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
