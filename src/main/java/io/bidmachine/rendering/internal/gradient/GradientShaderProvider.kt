/*
 * Builds a four-corner gradient shader in two forms, both made once at construction. One is a
 * bitmap filled pixel by pixel with a bilinear blend of the four colors. The other is a
 * NativeGradientShader from the same bounds and colors, made only on Android 13 (TIRAMISU) and
 * above. getShader returns the native one only when it exists and the caller prefers it, otherwise
 * the bitmap one.
 */
package io.bidmachine.rendering.internal.gradient

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import io.bidmachine.util.ColorUtils

internal class GradientShaderProvider(bounds: RectF, colors: IntArray) : ShaderSource {

    private val nativePlatformSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    private val bitmapShader: GradientBitmapShader
    private val nativeShader: NativeGradientShader?

    init {
        val config = Bitmap.Config.ARGB_8888

        // Bilinear gradient between the four corner colors; falls back to a 1x1 bitmap on failure
        val bitmap = runCatching {
            val width = bounds.width().toInt()
            val height = bounds.height().toInt()
            Bitmap
                .createBitmap(width, height, config)
                .apply {
                    val hasAlpha = hasAlpha()
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        // fy runs from 0 on the first row to 1 on the last, e.g. height 5 and y 2
                        // give 0.5. A single row is pinned to 0 so the formula never divides by
                        // zero.
                        val fy = if (height == 1) 0f else y.toFloat() / (height - 1)
                        for (x in 0 until width) {
                            val fx = if (width == 1) 0f else x.toFloat() / (width - 1)
                            pixels[y * width + x] = ColorUtils.blendColors(
                                hasAlpha,
                                ColorUtils.blendColors(hasAlpha, colors[0], fx, colors[1]),
                                fy,
                                ColorUtils.blendColors(hasAlpha, colors[2], fx, colors[3])
                            )
                        }
                    }
                    setPixels(pixels, /* offset = */ 0, /* stride = */ width, /* x = */ 0, /* y = */ 0, width, height)
                }
        }.getOrNull() ?: Bitmap.createBitmap(1, 1, config)

        // CLAMP repeats the edge pixels beyond the bitmap, so a 1x1 fallback covers any area with
        // its single pixel.
        bitmapShader = GradientBitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Below TIRAMISU nativeShader stays null, so getShader can only return the bitmap shader
        // there.
        nativeShader = if (nativePlatformSupport && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NativeGradientShader(bounds, colors)
        } else {
            null
        }
    }

    override fun getShader(preferNative: Boolean): Shader {
        return if (nativePlatformSupport && preferNative && nativeShader != null) {
            nativeShader
        } else {
            bitmapShader
        }
    }
}
