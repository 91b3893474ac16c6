/*
 * Helpers that append fixed command sequences to a Compose PathBuilder, plus small arithmetic and
 * map utilities. Commands run in written order, and each relative step starts where the previous
 * one ended, so reordering lines changes the shape. Builders passed in are changed in place; newly
 * created ones are returned open.
 */
@file:JvmName("ShapeUtils")
@file:JvmMultifileClass

package lib.page.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * All moves here are absolute: moving to (1, 2) with y2 = 5 and x2 = 7 goes to (1, 5) and then
 * ends at (7, 5).
 */
fun closeMoveAbsVertHorz(builder: PathBuilder, x: Float, y: Float, y2: Float, x2: Float) {
    builder.close()
    builder.moveTo(x, y)
    builder.verticalLineTo(y2)
    builder.horizontalLineTo(x2)
}

/**
 * The parameter dy is used as the vertical offset and dx as the horizontal offset. The final lineTo
 * is absolute, so it ignores both offsets.
 */
fun addRelVertHorzLine(builder: PathBuilder, dy: Float, dx: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.lineTo(x2, y2)
}

/**
 * Close comes first so the move starts a new subpath. dy is a vertical offset and dx a horizontal
 * one: moving to (1, 2) with dy = 3 and dx = 4 ends at (5, 5).
 */
fun closeMoveRelVertHorz(builder: PathBuilder, x: Float, y: Float, dy: Float, dx: Float) {
    builder.close()
    builder.moveTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
}

/**
 * Same steps as addRelVertHorzLine, then a close, so the next command starts from the subpath's
 * first point.
 */
fun relVertHorzLineClose(builder: PathBuilder, dy: Float, dx: Float, x2: Float, y2: Float) {
    builder.verticalLineToRelative(dy)
    builder.horizontalLineToRelative(dx)
    builder.lineTo(x2, y2)
    builder.close()
}

/**
 * Solves y = k * x + k2 * r for r: k = 2, x = 3, y = 10, k2 = 4 gives (10 - 6) / 4 = 1; k2 = 0
 * yields infinity or NaN instead of throwing.
 */
fun solveLinear(k: Float, x: Float, y: Float, k2: Float): Float {
    return (y - (k * x)) / k2
}

/**
 * (10 - 4) * 3 = 18, capped at 15, gives 15; there is no lower bound, and Int overflow wraps
 * before the cap.
 */
fun clampedScaledDifference(x: Int, x2: Int, x3: Int, x4: Int): Int {
    return Math.min((x - x2) * x3, x4)
}

/**
 * Starting at (0, 0), dx1 = 5 and (dx2, dy) = (1, 2) end at (6, 2). The builder is returned open so
 * callers can keep extending the path.
 */
fun createStartPath(x: Float, y: Float, dx1: Float, dx2: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx1)
    builder.lineToRelative(dx2, dy)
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
 * Returns a new mutable map with one entry; HashMap accepts a null key or value.
 */
fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
    val map = HashMap<String?, String?>()
    map[key] = value
    return map
}

/**
 * The returned list is the builder's full node list, including commands added before this call.
 */
fun reflectiveCurveNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
    builder.reflectiveCurveToRelative(x1, y1, x2, y2)
    builder.close()
    return builder.nodes
}

/**
 * From (0, 0), dx = 3, y = 4 and x2 = 1 pass (3, 0) and (3, 4), ending at (1, 4).
 */
fun horzVertHorzLine(builder: PathBuilder, dx: Float, y: Float, x2: Float) {
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x2)
}

/**
 * Only the first step is absolute: from (0, 0), x = 2, (dx1, dy) = (1, 1) and dx2 = 3 end at (6,
 * 1).
 */
fun horzLineRelHorz(builder: PathBuilder, x: Float, dx1: Float, dy: Float, dx2: Float) {
    builder.horizontalLineTo(x)
    builder.lineToRelative(dx1, dy)
    builder.horizontalLineToRelative(dx2)
}

/**
 * Shifts by baseValue, scales, then adds offset: (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffset(scale: Float, baseValue: Float, multiplier: Float, offset: Float): Float {
    return (scale - baseValue) * multiplier + offset
}

/**
 * y1 is used as the absolute y of the line, and dy as a vertical offset.
 */
fun createLinePathRelative(x: Float, y: Float, x2: Float, y1: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, y1)
    builder.verticalLineToRelative(dy)
    return builder
}

fun vertHorzVert(builder: PathBuilder, y1: Float, x: Float, y2: Float) {
    builder.verticalLineTo(y1)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y2)
}

fun relVertLineHorz(builder: PathBuilder, dy: Float, x: Float, y: Float, dx: Float) {
    builder.verticalLineToRelative(dy)
    builder.lineTo(x, y)
    builder.horizontalLineToRelative(dx)
}

/**
 * Close ends the current subpath before the move, so the next commands start a new one at (x2,
 * y2).
 */
fun lineCloseMove(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
    builder.lineTo(x, y)
    builder.close()
    builder.moveTo(x2, y2)
}

fun vertHorzVertRel(builder: PathBuilder, y1: Float, x: Float, y2: Float, dx: Float) {
    builder.verticalLineTo(y1)
    builder.horizontalLineTo(x)
    builder.verticalLineTo(y2)
    builder.horizontalLineToRelative(dx)
}

fun relVertLineClose(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float) {
    builder.verticalLineToRelative(dy1)
    builder.lineToRelative(dx, dy2)
    builder.close()
}

fun vertRelHorzLineRel(builder: PathBuilder, y: Float, dx1: Float, dx2: Float, dy: Float) {
    builder.verticalLineTo(y)
    builder.horizontalLineToRelative(dx1)
    builder.lineToRelative(dx2, dy)
}

fun lineRelVertHorz(builder: PathBuilder, dx: Float, dy: Float, y: Float, x: Float) {
    builder.lineToRelative(dx, dy)
    builder.verticalLineTo(y)
    builder.horizontalLineTo(x)
}

fun vertCloseMoveVert(builder: PathBuilder, y: Float, startX: Float, startY: Float, y2: Float) {
    builder.verticalLineTo(y)
    builder.close()
    builder.moveTo(startX, startY)
    builder.verticalLineTo(y2)
}

/**
 * From (0, 0), dy1 = 2, (dx, dy2) = (3, 1) and y2 = 0 pass (0, 2) and (3, 3), reach (3, 0), then
 * close.
 */
fun relVertLineVertClose(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, y2: Float) {
    builder.verticalLineToRelative(dy1)
    builder.lineToRelative(dx, dy2)
    builder.verticalLineTo(y2)
    builder.close()
}
