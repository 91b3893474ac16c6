/*
 * Stand-alone helpers that append fixed sequences of Compose vector path commands, attach text
 * styling spans to a SpannableStringBuilder, and perform a few small map, list and string
 * operations. Path helpers that take a builder mutate it in place and continue from its current
 * point. startPath, createClosedRectPath, buildPathNodes and buildHorizontalPath instead create a
 * fresh PathBuilder and begin with moveTo. Helpers returning builder.nodes hand back the builder's
 * node list after their commands. The file annotations place these top-level functions in the JVM
 * class PathAndSpanHelpers, shared with any file using the same name.
 */
@file:JvmName("PathAndSpanHelpers")
@file:JvmMultifileClass

package lib.page.core

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * From (0,0) with dx=4, dy=2 and y=6, the path visits (4,2) and (4,6), then closes back to the
 * subpath's start.
 */
fun addRelativeLineVerticalClose(builder: PathBuilder, dx: Float, dy: Float, y: Float) {
    builder.lineToRelative(dx, dy)
    builder.verticalLineTo(y)
    builder.close()
}

/**
 * From (1,1) with dx1=3, x=2, y=5 and dx2=-1, the points are (4,1), (2,5) and (1,5) before the
 * close.
 */
fun addHorizontalLineLoop(builder: PathBuilder, dx1: Float, x: Float, y: Float, dx2: Float) {
    builder.horizontalLineToRelative(dx1)
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx2)
    builder.close()
}

/**
 * Both vertical lines keep the current x, and the path is left open for further commands.
 */
fun addVerticalHorizontalVertical(builder: PathBuilder, y1: Float, dx: Float, y2: Float) {
    builder.verticalLineTo(y1)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y2)
}

/**
 * This starts a new subpath at (x, y) and ends at (x2, y + dy) without closing it.
 */
fun moveThenVerticalHorizontal(builder: PathBuilder, x: Float, y: Float, dy: Float, x2: Float) {
    builder.moveTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
}

fun startPath(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    return builder
}

/**
 * The closed shape is a rectangle only when dx2 equals -dx1. For example, (0,0) with dx1=5, dy1=3
 * and dx2=-5 traces (5,0), (5,3) and (0,3), then closes.
 */
fun createClosedRectPath(x: Float, y: Float, dx1: Float, dy1: Float, dx2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx1)
    builder.verticalLineToRelative(dy1)
    builder.horizontalLineToRelative(dx2)
    builder.close()
    return builder
}

/**
 * The name and value go into the given sequence, but the function returns info.properties, so
 * callers continue with the InspectorInfo's own sequence.
 */
fun inspectBooleanProperty(
    value: Boolean,
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo
): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

/**
 * Indexing counts from 1 at the end: index 1 gives the last element. Index 0, or any index above
 * the size, throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: List<*>) = list[list.size - index]

/**
 * Case rules come from targetLocale, so under a Turkish locale "I" becomes dotless "ı" rather than
 * "i".
 */
fun toLowerCaseLocalized(
    locale: Locale,
    localeName: String,
    text: String,
    targetLocale: Locale,
    resultName: String
) = text.lowercase(targetLocale)

/**
 * The counter's current value is appended and then advanced atomically. For example, "id_" with
 * counter 7 returns "id_7" and leaves the counter at 8.
 */
fun appendNextId(integer: AtomicInteger, builder: StringBuilder): String {
    builder.append(integer.getAndIncrement())
    return builder.toString()
}

/**
 * Unlike createClosedRectPath, the third side ends at absolute x2 rather than at a relative
 * offset.
 */
fun buildPathNodes(x: Float, y: Float, dx1: Float, dy1: Float, x2: Float): List<PathNode> {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx1)
    builder.verticalLineToRelative(dy1)
    builder.horizontalLineTo(x2)
    builder.close()
    return builder.nodes
}

fun appendPathNodes(builder: PathBuilder, x: Float, y: Float, dx: Float): List<PathNode> {
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.close()
    return builder.nodes
}

/**
 * style is a Typeface style constant such as Typeface.BOLD. setSpan throws if start or end lies
 * outside the text.
 */
fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(StyleSpan(style), start, end, flags)
}

/**
 * key is written first, so when key equals key2 the map keeps value2.
 */
fun putTwoInts(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}

fun applyUnderlineSpan(builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(UnderlineSpan(), start, end, flags)
}

fun addRelativeLineHorizontalClose(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
    builder.lineToRelative(dx, dy)
    builder.horizontalLineToRelative(dx2)
    builder.close()
}

/**
 * From (0,0) with dy=2, dx=3, y=5 and x=0, the path visits (0,2), (3,2), (3,5) and (0,5), then
 * closes.
 */
fun addVerticalHorizontalClose(builder: PathBuilder, dy: Float, dx: Float, y: Float, x: Float) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x)
    builder.close()
}

/**
 * Only the first value may be null, and putting null stores a null mapping rather than removing
 * the key.
 */
fun putTwoValues(map: HashMap<String, Int?>, key: String, value: Int?, value2: Int, key2: String) {
    map.put(key, value)
    map.put(key2, value2)
}

/**
 * The path is left open, and its last point is (x2, y + dy).
 */
fun buildHorizontalPath(x: Float, y: Float, x1: Float, dy: Float, x2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineTo(x1)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
    return builder
}

fun addRelativeVerticalPathNodes(builder: PathBuilder, dx: Float, dy: Float, x: Float): List<PathNode> {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x)
    builder.close()
    return builder.nodes
}

/**
 * color is a packed ARGB int applied as the text's foreground.
 */
fun applyForegroundSpan(color: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(ForegroundColorSpan(color), start, end, flags)
}

fun addHorizontalVerticalRelative(builder: PathBuilder, x: Float, y: Float, dx: Float) {
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y)
    builder.horizontalLineToRelative(dx)
}

fun addHorizontalRelativeLineClose(builder: PathBuilder, dx: Float, dx1: Float, dy1: Float, x: Float) {
    builder.horizontalLineToRelative(dx)
    builder.lineToRelative(dx1, dy1)
    builder.horizontalLineTo(x)
    builder.close()
}

/**
 * From (0,0) with dx=2, dy=2 and dy2=3, the path visits (2,2) and (2,5), then closes.
 */
fun addLineVerticalClose(builder: PathBuilder, dx: Float, dy: Float, dy2: Float) {
    builder.lineToRelative(dx, dy)
    builder.verticalLineToRelative(dy2)
    builder.close()
}

/**
 * The path is left open at (x2, y), ready for more commands.
 */
fun addHorizontalVerticalSequence(builder: PathBuilder, x: Float, dy: Float, x2: Float, y: Float) {
    builder.horizontalLineTo(x)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineTo(x2)
    builder.verticalLineTo(y)
}
