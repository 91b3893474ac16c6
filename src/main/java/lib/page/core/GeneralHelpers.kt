/*
 * Bundles stateless helpers, most of which append a fixed sequence of commands to a Compose vector
 * PathBuilder; the rest do small arithmetic, string, list and logging steps. Helpers that take a
 * builder change it in place. The newPath ones create a builder that begins with moveTo and return
 * it open. The build ones end with close() and return builder.nodes. Relative commands are
 * measured from the point the previous command left, so call order decides the shape.
 */
package lib.page.core

import androidx.media3.common.util.Log


object GeneralHelpers {
    /**
     * With x = 1, y = 2, verticalY = 5 and dx = 3, the pen goes (1, 2) → (1, 5) → (4, 5).
     */
    fun appendMoveVerticalHorizontal(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, verticalY: Float, dx: Float) {
        builder.moveTo(x, y)
        builder.verticalLineTo(verticalY)
        builder.horizontalLineToRelative(dx)
    }

    fun appendLineHorizontalVertical(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.lineToRelative(dx, dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
    }

    /**
     * close() returns to the subpath start, so a later relative command begins there rather than
     * at the last corner drawn.
     */
    fun appendLineVerticalClose(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, dy: Float, dx: Float) {
        builder.lineTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.close()
    }

    /**
     * dy applies before close(), while dy2 is measured from the fresh subpath start (x, y).
     */
    fun appendVerticalCloseMove(builder: androidx.compose.ui.graphics.vector.PathBuilder, dy: Float, x: Float, y: Float, dy2: Float) {
        builder.verticalLineToRelative(dy)
        builder.close()
        builder.moveTo(x, y)
        builder.verticalLineToRelative(dy2)
    }

    /**
     * Value 15, origin 5, scale 2 and offset 1 give (15 - 5) / 2 + 1 = 6. A scale of 0 yields
     * infinity or NaN, not an exception.
     */
    fun normalizeValue(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) / scale + offset

    /**
     * a = 2, b = 3, scale = 4 and total = 30 give 30 - 5 * 4 = 10. Int overflow wraps without
     * error.
     */
    fun subtractScaledSum(a: Int, b: Int, scale: Int, total: Int): Int =
        total - (a + b) * scale

    /**
     * Seed 0, multiplier 31 and value "a" (hashCode 97) give 3007.
     */
    fun hashCombine(seed: Int, multiplier: Int, value: Any): Int =
        (seed + value.hashCode()) * multiplier

    /**
     * The returned sum ignores value; adding value to the list is its only effect.
     */
    fun addToListAndSum(value: Int, list: ArrayList<Int>, a: Int, b: Int): Int {
        list.add(value)
        return a + b
    }

    fun newPathMoveHorizontalLine(x: Float, y: Float, dx: Float, x2: Float, y2: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val builder = androidx.compose.ui.graphics.vector.PathBuilder()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
        builder.lineTo(x2, y2)
        return builder
    }

    /**
     * Throws StringIndexOutOfBoundsException for an index below 0 or past the length. An index
     * equal to the length gives an empty string.
     */
    fun substringFrom(index: Int, text: String): String =
        text.substring(index)

    fun appendChar(text: String, c: Char): String =
        StringBuilder(text).append(c).toString()

    fun buildClosedVertical(builder: androidx.compose.ui.graphics.vector.PathBuilder, dy: Float, x: Float, y: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
        return builder.nodes
    }

    /**
     * Only the first edge is relative; the other three aim at absolute coordinates before close().
     */
    fun buildClosedHorizontal(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, y: Float, x: Float, y2: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y2)
        builder.close()
        return builder.nodes
    }

    fun appendHorizontalVerticalHorizontal(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, dx2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx2)
    }

    fun appendVerticalCloseMoveVertical(builder: androidx.compose.ui.graphics.vector.PathBuilder, y: Float, x: Float, y2: Float, dy: Float) {
        builder.verticalLineTo(y)
        builder.close()
        builder.moveTo(x, y2)
        builder.verticalLineToRelative(dy)
    }

    /**
     * The tag is the last parameter, while prefix and suffix are joined into the logged message.
     */
    fun logWarning(prefix: String, suffix: String, tag: String) {
        Log.w(tag, prefix + suffix)
    }

    fun appendStringInt(builder: StringBuilder, text: String, value: Int, suffix: String) {
        builder.append(text)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * a = 2, b = 3, c = 1 and d = 4 give (6 + 1) * 4 = 28.
     */
    fun multiplyAddScale(a: Float, b: Float, c: Float, d: Float): Float =
        (a * b + c) * d

    fun subtractAll(a: Int, b: Int, c: Int, d: Int): Int =
        a - b - c - d

    fun newPathLineVertical(x: Float, y: Float, dx: Float, dy: Float, dy2: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val builder = androidx.compose.ui.graphics.vector.PathBuilder()
        builder.moveTo(x, y)
        builder.lineToRelative(dx, dy)
        builder.verticalLineToRelative(dy2)
        return builder
    }

    /**
     * From (0, 0) with dx = 4, dx1 = -2 and dy = 3, the corners are (4, 0) and (2, 3), and close()
     * completes a triangle.
     */
    fun buildHorizontalLineClosed(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dx1: Float, dy: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dx1, dy)
        builder.close()
        return builder.nodes
    }

    fun buildHorizontalVerticalLineClosed(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, x: Float, y: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
        builder.close()
        return builder.nodes
    }

    fun appendVerticalHorizontalVertical(builder: androidx.compose.ui.graphics.vector.PathBuilder, dy: Float, dx: Float, dy2: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy2)
    }

    /**
     * Two absolute steps reach (x, y), then two offsets follow. With x = 5, y = 5, dx = 2 and dy =
     * 1, the pen ends at (7, 6).
     */
    fun appendHorizontalVerticalRelative(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
    }

    fun newPathVerticalLineRelative(x: Float, y: Float, dy: Float, dx: Float, dy2: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val builder = androidx.compose.ui.graphics.vector.PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.lineToRelative(dx, dy2)
        return builder
    }

    /**
     * The last vertical step is absolute, so y1 is used as a target y coordinate and not as an
     * offset.
     */
    fun buildHorizontalVerticalClosed(builder: androidx.compose.ui.graphics.vector.PathBuilder, x: Float, y: Float, dx: Float, y1: Float): List<androidx.compose.ui.graphics.vector.PathNode> {
        // From (0, 0) with x = 4, y = 2, dx = -4 and y1 = 0, the corners (4, 0), (4, 2), (0, 2)
        // and (0, 0) trace a rectangle.
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y1)
        builder.close()
        return builder.nodes
    }

    /**
     * Returns nothing, so callers read the finished path from the builder's nodes.
     */
    fun appendLineVerticalHorizontalClose(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dy: Float, y: Float, x: Float) {
        builder.lineToRelative(dx, dy)
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x)
        builder.close()
    }

    fun newPathVerticalHorizontalVertical(x: Float, y: Float, dy: Float, dx: Float, dy2: Float): androidx.compose.ui.graphics.vector.PathBuilder {
        val builder = androidx.compose.ui.graphics.vector.PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy2)
        return builder
    }

    /**
     * The last step keeps the x reached by the two relative steps and moves vertically to the
     * absolute y.
     */
    fun appendHorizontalLineVertical(builder: androidx.compose.ui.graphics.vector.PathBuilder, dx: Float, dx1: Float, dy: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dx1, dy)
        builder.verticalLineTo(y)
    }

}
