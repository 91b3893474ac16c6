// Internal SavedState members are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib.page.core

import android.os.Bundle

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.savedstate.SavedStateReader

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList
import java.util.Collections

object PathGeometryUtils {
    /**
     * Continues from the builder's current point: from (1,1) with y=6, dx=2, dy=3, dx1=4 the pen
     * goes to (1,6), (3,6), (3,9), then (7,9).
     */
    fun appendVerticalSegmentSequence(builder: PathBuilder, y: Float, dx: Float, dy: Float, dx1: Float) {
        builder.apply {
            verticalLineTo(y)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy)
            horizontalLineToRelative(dx1)
        }
    }

    /**
     * Only the final horizontalLineTo uses an absolute x; each of the three earlier moves is an
     * offset from the point before it.
     */
    fun appendRelativeVerticalSequence(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, x: Float) {
        builder.apply {
            verticalLineToRelative(dy1)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy2)
            horizontalLineTo(x)
        }
    }

    /**
     * Every coordinate here is absolute: the line ends at (x1, y1), then the pen moves to (x1, y2)
     * and then to (x2, y2).
     */
    fun appendLineVerticalHorizontal(builder: PathBuilder, x1: Float, y1: Float, y2: Float, x2: Float) {
        builder.apply {
            lineTo(x1, y1)
            verticalLineTo(y2)
            horizontalLineTo(x2)
        }
    }

    /**
     * close() draws the last edge from (x, y1) back to the start of the current subpath.
     */
    fun appendHorizontalClosedLine(builder: PathBuilder, dx: Float, y: Float, x: Float, y1: Float) {
        builder.apply {
            horizontalLineToRelative(dx)
            verticalLineTo(y)
            lineTo(x, y1)
            close()
        }
    }

    /**
     * Division truncates before offset is added: 7*3/2+1 gives 11. A divisor of 0 throws
     * ArithmeticException.
     */
    fun computeScaledOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = (value * multiplier) / divisor + offset

    /**
     * Example: 100 minus a width of 40, divided by 2, gives 30. A divisor of 0 throws
     * ArithmeticException.
     */
    fun computeWidthOffset(size: Int, divisor: Int, placeable: Placeable): Int = (size - placeable.width) / divisor

    /**
     * Returns the source Bundle of a SavedStateReader wrapping bundle2.
     */
    fun readSavedState(bundle: Bundle, key: String, string: String, str2: String, bundle2: Bundle): Bundle {
        return SavedStateReader(bundle2).source
    }

    /**
     * Returns a new open builder: from (0,0) with dy=5 and dx=3 it reaches (0,5), then (3,5).
     */
    fun createVerticalRelativePath(x: Float, y: Float, dy: Float, dx: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        return builder
    }

    /**
     * y1 and y2 are absolute while dx is relative: from (2,2) with y1=6, dx=4, y2=1 the points are
     * (2,6), (6,6) and (6,1).
     */
    fun createMixedVerticalPath(x: Float, y: Float, y1: Float, dx: Float, y2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineTo(y1)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y2)
        return builder
    }

    /**
     * Example: prefix "row ", first 3, separator "/", second 7 and suffix "." give "row 3/7.".
     */
    fun buildIndexedMessage(first: Int, second: Int, prefix: String, separator: String, suffix: String): String {
        return StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .append(suffix)
            .toString()
    }

    /**
     * Appends to the caller's builder, so sb keeps the message afterwards. A null message is
     * appended as "null", and the result is sb's whole content, not just the message.
     */
    fun appendExceptionMessage(exception: Exception, sb: StringBuilder): String {
        return sb.append(exception.message).toString()
    }

    fun concatFourStrings(strA: String, strB: String, strC: String, strD: String): String {
        return StringBuilder(strA)
            .append(strB)
            .append(strC)
            .append(strD)
            .toString()
    }

    fun createStringBuilder(start: String, suffix: String): StringBuilder {
        return StringBuilder(start).append(suffix)
    }

    /**
     * As in the other build methods, the returned list is the builder's full node list, including
     * nodes added before this call.
     */
    fun buildClosedVerticalNodes(builder: PathBuilder, y: Float): List<PathNode> {
        builder.apply {
            verticalLineTo(y)
            close()
        }
        return builder.nodes
    }

    fun buildClosedRelativeNodes(builder: PathBuilder, dx: Float, dy: Float): List<PathNode> {
        builder.apply {
            lineToRelative(dx, dy)
            close()
        }
        return builder.nodes
    }

    fun buildClosedMixedNodes(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, x: Float): List<PathNode> {
        builder.apply {
            verticalLineToRelative(dy1)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy2)
            horizontalLineTo(x)
            close()
        }
        return builder.nodes
    }

    /**
     * Copies into a new ArrayList before wrapping, so later changes to the input list are not
     * seen. Any attempt to change the result throws UnsupportedOperationException.
     */
    fun unmodifiableCopy(list: List<*>): List<*> {
        return Collections.unmodifiableList(ArrayList(list))
    }

    fun appendClosedTriangle(builder: PathBuilder, x: Float, y: Float, dx: Float) {
        builder.apply {
            lineTo(x, y)
            horizontalLineToRelative(dx)
            close()
        }
    }

    fun appendRelativeZigzag(builder: PathBuilder, dx: Float, dx1: Float, dy2: Float, dy: Float) {
        builder.apply {
            horizontalLineToRelative(dx)
            lineToRelative(dx1, dy2)
            verticalLineToRelative(dy)
        }
    }

    /**
     * The first argument's stack trace is printed, while only the second argument is recorded with
     * Crashlytics.
     */
    fun recordExceptionAndPrint(exception: Exception, throwable: Exception) {
        exception.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Appends the Dp's toString text, such as "4.0.dp" for 4f, and then suffix to sb; nothing is
     * returned.
     */
    fun appendDpString(sb: StringBuilder, suffix: String, dpValue: Float) {
        sb.append(Dp(dpValue).toString())
        sb.append(suffix)
    }

    /**
     * Example: 100 minus a height of 40, divided by 2, gives 30. A divisor of 0 throws
     * ArithmeticException.
     */
    fun computeHeightOffset(size: Int, divisor: Int, placeable: Placeable): Int = (size - placeable.height) / divisor

    /**
     * After the absolute horizontal move to x1, lineTo(x2, y2) draws a slanted edge: from (0,0)
     * with x1=10, x2=5, y2=8 the points are (10,0), then (5,8). The path is left open.
     */
    fun createTriangularPath(x: Float, y: Float, x1: Float, x2: Float, y2: Float): PathBuilder {
        val etc = PathBuilder()
        etc.moveTo(x, y)
        etc.horizontalLineTo(x1)
        etc.lineTo(x2, y2)
        return etc
    }

    /**
     * dy1 and the line are relative, but y goes to verticalLineTo and is an absolute coordinate.
     */
    fun buildClosedRelativeStepNodes(builder: PathBuilder, dy1: Float, dx: Float, dy2: Float, y: Float): List<PathNode> {
        builder.apply {
            verticalLineToRelative(dy1)
            lineToRelative(dx, dy2)
            verticalLineTo(y)
            close()
        }
        return builder.nodes
    }

    fun appendVerticalTriangle(builder: PathBuilder, x: Float, y: Float, y1: Float) {
        builder.apply {
            lineTo(x, y)
            verticalLineTo(y1)
            close()
        }
    }

    fun appendHorizontalLineTriangle(builder: PathBuilder, dx: Float, x: Float, y: Float, y1: Float) {
        builder.apply {
            horizontalLineToRelative(dx)
            lineTo(x, y)
            verticalLineTo(y1)
        }
    }

    fun appendLinePathA(builder: PathBuilder, x: Float, y: Float, y1: Float, dx: Float) {
        builder.apply {
            lineTo(x, y)
            verticalLineTo(y1)
            horizontalLineToRelative(dx)
        }
    }

    /**
     * Only y is absolute: from (0,0) with dx=2, dy=3, y=10, dx1=4 the points are (2,3), (2,10) and
     * (6,10).
     */
    fun appendRelativeLinePath(builder: PathBuilder, dx: Float, dy: Float, y: Float, dx1: Float) {
        builder.apply {
            lineToRelative(dx, dy)
            verticalLineTo(y)
            horizontalLineToRelative(dx1)
        }
    }

    fun appendDiagonalSegments(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        builder.apply {
            lineTo(x1, y1)
            horizontalLineTo(x2)
            verticalLineTo(y2)
        }
    }

    /**
     * x1 is absolute and the other three values are offsets: from (0,0) with x1=5, dy=2, dx=3,
     * dy1=4 the points are (5,0), (5,2), (8,2) and (8,6).
     */
    fun appendHorizontalStepSegments(builder: PathBuilder, x1: Float, dy: Float, dx: Float, dy1: Float) {
        builder.apply {
            horizontalLineTo(x1)
            verticalLineToRelative(dy)
            horizontalLineToRelative(dx)
            verticalLineToRelative(dy1)
        }
    }
}
