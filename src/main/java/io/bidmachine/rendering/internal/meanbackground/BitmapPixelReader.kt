package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A [PixelReader] implementation that reads pixels directly from an Android [Bitmap].
 */
internal class BitmapPixelReader : PixelReader {

    /**
     * Reads the pixels inside [rect] from [bitmap] into a new array, row by row.
     */
    override fun readPixels(bitmap: Bitmap, rect: Rect): IntArray {
        // Size is width × height, so a 10×4 rect gives 40 ints.
        val pixels = IntArray(rect.width() * rect.height())
        // Stride equals rect width, so rows are packed: row r starts at index r × width. The rect
        // must lie inside the bitmap.
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        return pixels
    }
}
