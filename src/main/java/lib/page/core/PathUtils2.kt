/*
 * Collects small helpers that chain calls on a Compose PathBuilder, plus a few standalone
 * conversions for pixels, colour hashing, time, string building, composer state and coroutine
 * resumption. Path helpers change the builder passed in, and those that return nodes hand back the
 * builder's whole node list, so nodes added before the call are included. Relative commands are
 * measured from the current pen position, so calling these helpers in a different order changes
 * the shape drawn. Most functions are inline, so their bodies are copied into each caller.
 */
package lib.page.core

import android.content.Context
import android.util.TypedValue

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode


import java.util.Date

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import org.json.JSONObject

object PathUtils2 {
    /**
     * Closing first ends the current subpath, so the line from (a, b) to (c, d) starts a fresh
     * subpath.
     */
    inline fun closeMoveLine(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) { builder.close(); builder.moveTo(a, b); builder.lineTo(c, d) }
    /**
     * Example: from (0, 0) with a=2, b=3, c=1, d=4, the pen goes to (0, 2), then (3, 3), then (7,
     * 3).
     */
    inline fun verticalLineRelativeChain(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) { builder.verticalLineToRelative(a); builder.lineToRelative(b, c); builder.horizontalLineToRelative(d) }
    inline fun lineHorizontalVerticalClose(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) { builder.lineTo(a, b); builder.horizontalLineToRelative(c); builder.verticalLineToRelative(d); builder.close() }
    inline fun relativeLineHorizontalVertical(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) { builder.lineToRelative(a, b); builder.horizontalLineToRelative(c); builder.verticalLineToRelative(d) }

    /**
     * unit is one of TypedValue's COMPLEX_UNIT constants; with the dip unit and a display density
     * of 2.0, a value of 8 becomes 16 pixels.
     */
    inline fun toPixels(context: Context, unit: Int, value: Float): Float = TypedValue.applyDimension(unit, value, context.resources.displayMetrics)
    /**
     * Example: a colour hash of 10 with a=5 and b=31 gives (10 + 5) * 31 = 465; Int overflow wraps
     * silently.
     */
    inline fun combineColorHash(a: Int, b: Int, color: Color): Int = (color.hashCode() + a) * b
    /**
     * Wall-clock milliseconds since the Unix epoch.
     */
    inline fun currentTimeMillis() = Date().time

    inline fun createMoveRelativeLinePath(moveX: Float, moveY: Float, lineX: Float, lineY: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(moveX, moveY)
        builder.lineToRelative(lineX, lineY)
        return builder
    }

    /**
     * Example: a=1, b=1, c=4, d=2, e=-4 visits (1, 1), (5, 1), (5, 3), (1, 3) and leaves the path
     * open.
     */
    inline fun createHorizontalVerticalPath(a: Float, b: Float, c: Float, d: Float, e: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(a, b)
        builder.horizontalLineToRelative(c)
        builder.verticalLineToRelative(d)
        builder.horizontalLineToRelative(e)
        return builder
    }

    /**
     * Returns the builder's whole contents after the append, not just the character, and the
     * builder keeps the appended character.
     */
    inline fun appendCharAndCheck(char: Char, expected: String, builder: StringBuilder): String {
        builder.append(char)
        val tmpBuilder = builder.toString()
        return tmpBuilder
    }

    /**
     * Example: prefix "item", index 3 and suffix ':' give "item3:".
     */
    inline fun concatWithIndexChar(prefix: String, index: Int, suffix: Char): String = StringBuilder(prefix).append(index).append(suffix).toString()
    inline fun appendFloatAndChar(builder: StringBuilder, value: Float, char: Char): String { builder.append(value); builder.append(char); return builder.toString() }

    /**
     * horizontalLineTo takes an absolute x and keeps the current y.
     */
    inline fun horizontalCloseNodes(builder: PathBuilder, x: Float): List<PathNode> {
        builder.horizontalLineTo(x)
        builder.close()
        return builder.nodes
    }

    inline fun horizontalVerticalCloseNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
        return builder.nodes
    }

    /**
     * By position, y1 and x2 are the relative dx and dy of the diagonal, and y2 is an absolute x.
     */
    inline fun relativeHorizontalLineNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
        builder.horizontalLineToRelative(x1)
        builder.lineToRelative(y1, x2)
        builder.horizontalLineTo(y2)
        builder.close()
        return builder.nodes
    }

    inline fun verticalHorizontalVerticalClose(builder: PathBuilder, a: Float, b: Float, c: Float) {
        builder.verticalLineTo(a)
        builder.horizontalLineTo(b)
        builder.verticalLineTo(c)
        builder.close()
    }

    inline fun moveHorizontalVerticalRelative(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.moveTo(a, b)
        builder.horizontalLineToRelative(c)
        builder.verticalLineToRelative(d)
    }

    /**
     * The remembered value is updated before apply runs, so both steps act on the composer's
     * current position; call this only during composition.
     */
    fun rememberAndApply(function: (Any?, Int) -> Unit, key: Int, composer: Composer, compositeKeyHash: Int) {
        composer.updateRememberedValue(key)
        composer.apply(compositeKeyHash, function)
    }

    /**
     * Wraps value in Result.success, so the suspended caller gets value back rather than an
     * exception.
     */
    inline fun resumeWithResult(continuation: CancellableContinuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))

    inline fun verticalRelativeCloseNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
        builder.verticalLineToRelative(x)
        builder.horizontalLineToRelative(y)
        builder.close()
        return builder.nodes
    }

    /**
     * Mixes coordinate modes: (x1, y1) is an offset from the pen, while (x2, y2) is an absolute
     * point.
     */
    inline fun relativeLineCloseNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
        builder.lineToRelative(x1, y1)
        builder.lineTo(x2, y2)
        builder.close()
        return builder.nodes
    }

    /**
     * Leaves the pen at (b, c) in a new open subpath for the caller to continue.
     */
    inline fun horizontalCloseMove(builder: PathBuilder, a: Float, b: Float, c: Float) {
        builder.horizontalLineTo(a)
        builder.close()
        builder.moveTo(b, c)
    }

    /**
     * The vertical line goes to an absolute y, but the final horizontal segment is relative to (b,
     * c).
     */
    inline fun verticalCloseMoveHorizontal(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.verticalLineTo(a)
        builder.close()
        builder.moveTo(b, c)
        builder.horizontalLineToRelative(d)
    }

    inline fun horizontalRelativeVerticalCloseNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
        builder.horizontalLineToRelative(x)
        builder.verticalLineToRelative(y)
        builder.close()
        return builder.nodes
    }
}
