@file:JvmName("ShapeUtils")
@file:JvmMultifileClass

package lib.page.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Closes the current subpath before moving, so (x, y) starts a new one. y2 and x2 are absolute, so
 * the new subpath ends at (x2, y2).
 */
fun closeMoveAbsVertHorz(builder: PathBuilder, x: Float, y: Float, y2: Float, x2: Float) {
    builder.close()
    builder.moveTo(x, y)
    builder.verticalLineTo(y2)
    builder.horizontalLineTo(x2)
}

/**
 * The parameter x is used as the vertical offset and y as the horizontal offset. The final lineTo
 * is absolute, so it ignores both offsets.
 */
fun addRelVertHorzLine(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(x)
    builder.horizontalLineToRelative(y)
    builder.lineTo(x2, y2)
}

/**
 * Close comes first so the move starts a new subpath. x2 is a vertical offset and y2 a horizontal
 * one: moving to (1, 2) with x2 = 3 and y2 = 4 ends at (5, 5).
 */
fun closeMoveRelVertHorz(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.close()
    builder.moveTo(x, y)
    builder.verticalLineToRelative(x2)
    builder.horizontalLineToRelative(y2)
}

fun relVertHorzLineClose(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(x)
    builder.horizontalLineToRelative(y)
    builder.lineTo(x2, y2)
    builder.close()
}

/**
 * Solves k * x + k2 * r = y for r. For example, k = 2, x = 3, y = 10 and k2 = 2 give (10 - 6) / 2
 * = 2. With k2 = 0 the float division gives Infinity or NaN rather than throwing.
 */
fun solveLinear(k: Float, x: Float, y: Float, k2: Float): Float {
    return (y - (k * x)) / k2
}

/**
 * Caps the product from above only, with no lower bound: (10 - 4) * 3 = 18, capped at x4 = 15,
 * gives 15. The Int product can overflow and wrap before the cap applies.
 */
fun clampedScaledDifference(x: Int, x2: Int, x3: Int, x4: Int): Int {
    return Math.min((x - x2) * x3, x4)
}

/**
 * Starting at (0, 0), x2 = 5 and (xd, yd) = (1, 2) end at (6, 2). The builder is returned open so
 * callers can keep extending the path.
 */
fun createStartPath(x: Float, y: Float, x2: Float, xd: Float, yd: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(x2)
    builder.lineToRelative(xd, yd)
    return builder
}

fun appendNonNullPair(d: CharSequence, s: String?, d2: CharSequence, s2: String?, value: CharSequence?): StringBuilder {
    val builder = StringBuilder()
    builder.append(value)
    return builder
}

fun appendNonNullFunction(d: CharSequence, s: String?, fn: Function1<*, *>, s2: String?, value: CharSequence?): StringBuilder {
    val builder = StringBuilder()
    builder.append(value)
    return builder
}

/**
 * HashMap accepts a null key and a null value, so either argument may be null.
 */
fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
    val map = HashMap<String?, String?>()
    map[key] = value
    return map
}

/**
 * nodes includes every command already on the builder, not only this curve.
 */
fun reflectiveCurveNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(x1, y1, x2, y2)
    builder.close()
    return builder.nodes
}

fun horzVertHorzLine(builder: PathBuilder, x: Float, y: Float, x2: Float) {
    builder.horizontalLineToRelative(x)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x2)
}

fun horzLineRelHorz(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.horizontalLineTo(x)
    builder.lineToRelative(y, x2)
    builder.horizontalLineToRelative(y2)
}

/**
 * For example, (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffset(scale: Float, baseValue: Float, multiplier: Float, offset: Float): Float {
    return (scale - baseValue) * multiplier + offset
}

/**
 * xd is used as the absolute y of the line, and yd as a vertical offset.
 */
fun createLinePathRelative(x: Float, y: Float, x2: Float, xd: Float, yd: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, xd)
    builder.verticalLineToRelative(yd)
    return builder
}

fun vertHorzVert(builder: PathBuilder, x: Float, y: Float, x2: Float) {
    builder.verticalLineTo(x)
    builder.horizontalLineTo(y)
    builder.verticalLineTo(x2)
}

fun relVertLineHorz(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(x)
    builder.lineTo(y, x2)
    builder.horizontalLineToRelative(y2)
}

/**
 * The move after close starts a new subpath at (x2, y2).
 */
fun lineCloseMove(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.lineTo(x, y)
    builder.close()
    builder.moveTo(x2, y2)
}

fun vertHorzVertRel(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineTo(x)
    builder.horizontalLineTo(y)
    builder.verticalLineTo(x2)
    builder.horizontalLineToRelative(y2)
}

fun relVertLineClose(builder: PathBuilder, x: Float, y: Float, x2: Float) {
    builder.verticalLineToRelative(x)
    builder.lineToRelative(y, x2)
    builder.close()
}

fun vertRelHorzLineRel(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineTo(x)
    builder.horizontalLineToRelative(y)
    builder.lineToRelative(x2, y2)
}

fun lineRelVertHorz(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.lineToRelative(x, y)
    builder.verticalLineTo(x2)
    builder.horizontalLineTo(y2)
}

fun vertCloseMoveVert(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineTo(x)
    builder.close()
    builder.moveTo(y, x2)
    builder.verticalLineTo(y2)
}

fun relVertLineVertClose(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(x)
    builder.lineToRelative(y, x2)
    builder.verticalLineTo(y2)
    builder.close()
}
