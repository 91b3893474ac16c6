/*
 * Finds the box around bitmap content that differs from a configured background color. All pixels
 * are read once. Top and bottom are then scanned inward in parallel for the first row holding a
 * pixel whose RGB distance from the background exceeds the threshold. Left and right are scanned
 * next, but only across the rows between those bounds. The result is null when any edge finds
 * nothing or the box is smaller than the sampling strategy's minimum.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.internal.meanbackground.Sampling.SamplingStrategy
import io.bidmachine.util.ColorUtils
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class MeanBackgroundDetector(
    coroutineContext: CoroutineContext,
    private val config: Config,
    private val colorCriteria: MeanBackgroundConfigHolder,
    private val pixelsExtractor: BitmapPixelReader
) {

    /**
     * The processing dispatcher is added last, so it replaces any dispatcher in the given context.
     */
    private val coroutineContext = coroutineContext + CoroutineDispatchers.processing.context()

    suspend fun runDetection(bitmap: Bitmap): Rect? {
        val contentRect = Rect(0, 0, bitmap.width, bitmap.height)
        return withContext(coroutineContext) {
            // The index formula in findEdgeIndex reads this array as row-major with a stride of
            // the rect width.
            val pixels = pixelsExtractor.readPixels(bitmap, contentRect)
            val hasAlpha = bitmap.hasAlpha()

            val verticalEdges = listOf(Edge.Top, Edge.Bottom)
                .map { edge ->
                    async(this@MeanBackgroundDetector.coroutineContext) {
                        findEdgeIndex(
                            edge = edge,
                            contentRect = contentRect,
                            pixels = pixels,
                            hasAlpha = hasAlpha
                        )
                    }
                }
                .awaitAll()
                .filterNotNull()
            // A missing edge means no row differs, i.e. the whole bitmap matches the background.
            if (verticalEdges.size != 2) return@withContext null

            // Top finds the first differing row and bottom the last one, so the range is never
            // reversed.
            val verticalBounds = verticalEdges[0]..verticalEdges[1]
            val horizontalEdges = listOf(Edge.Left, Edge.Right)
                .map { edge ->
                    async(this@MeanBackgroundDetector.coroutineContext) {
                        findEdgeIndex(
                            edge = edge,
                            contentRect = contentRect,
                            pixels = pixels,
                            hasAlpha = hasAlpha,
                            edgeRange = verticalBounds
                        )
                    }
                }
                .awaitAll()
                .filterNotNull()
            if (horizontalEdges.size != 2) return@withContext null

            val minSize = config.samplingStrategy.minimumSampleSize(
                bitmapWidth = contentRect.width(),
                bitmapHeight = contentRect.height(),
                minContentDimensionPx = config.minContentDimensionPx
            )
            // Rect's right and bottom are exclusive, hence the +1. E.g. rows 10..49 and columns
            // 5..84 give Rect(5, 10, 85, 50), which is 80 by 40. With a minimum of 35 it is kept;
            // a height of 30 would give null.
            Rect(
                horizontalEdges[0],
                verticalEdges[0], horizontalEdges[1] + 1, verticalEdges[1] + 1
            ).takeIf { rect ->
                rect.width() >= minSize && rect.height() >= minSize
            }
        }
    }

    // Scans from the given edge inwards and returns the first line index holding a pixel
    // whose color distance to the background color exceeds the threshold
    private fun findEdgeIndex(
        edge: Edge,
        contentRect: Rect,
        pixels: IntArray,
        hasAlpha: Boolean,
        edgeRange: IntRange? = null
    ): Int? {
        // The outer index is the line under test, walked from the edge inward. The inner index
        // walks across that line.
        val outerLoopIndices = when (edge) {
            Edge.Left -> contentRect.left until contentRect.right
            Edge.Top -> contentRect.top until contentRect.bottom
            Edge.Right -> contentRect.right - 1 downTo contentRect.left
            Edge.Bottom -> contentRect.bottom - 1 downTo contentRect.top
        }
        val innerLoopIndices = when (edge) {
            Edge.Left -> edgeRange ?: (contentRect.top until contentRect.bottom)
            Edge.Top -> contentRect.left until contentRect.right
            Edge.Right -> edgeRange ?: (contentRect.top until contentRect.bottom)
            Edge.Bottom -> contentRect.left until contentRect.right
        }

        val width = contentRect.width()
        for (outer in outerLoopIndices) {
            for (inner in innerLoopIndices) {
                // Left and Right are Horizontal, so their outer index is a column x; Top and
                // Bottom step through rows y.
                val x = if (edge.orientation == Orientation.Horizontal) outer else inner
                val y = if (edge.orientation == Orientation.Horizontal) inner else outer
                // E.g. left 0, top 0, width 100, x 3, y 2 give index 203.
                val index = x - contentRect.left + (y - contentRect.top) * width

                val pixel = pixels[index]

                val targetColor = colorCriteria.config
                val redDiff = ColorUtils.red(pixel) - ColorUtils.red(targetColor.color)
                val greenDiff = ColorUtils.green(pixel) - ColorUtils.green(targetColor.color)
                val blueDiff = ColorUtils.blue(pixel) - ColorUtils.blue(targetColor.color)
                // Only RGB enters the distance. E.g. pixel (255, 255, 255) against background
                // (250, 250, 250) gives sqrt(75), about 8.66.
                val distance = sqrt((redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff).toDouble())

                // The comparison is strict, so a distance equal to the threshold still counts as
                // background.
                if (distance > targetColor.threshold) return outer
            }
        }

        return null
    }

    private enum class Orientation { Horizontal, Vertical }
    private enum class Edge(val orientation: Orientation) {
        Left(Orientation.Horizontal),
        Top(Orientation.Vertical),
        Right(Orientation.Horizontal),
        Bottom(Orientation.Vertical)
    }

    /**
     * minContentDimensionPx (default 35) is passed with the bitmap size to the sampling strategy,
     * which yields the minimum side a detected box must reach.
     */
    data class Config(
        val minContentDimensionPx: Int = MIN_CONTENT_DIMENSION_PX,
        val samplingStrategy: SamplingStrategy
    )

    companion object {
        private const val MIN_CONTENT_DIMENSION_PX = 35
    }
}
