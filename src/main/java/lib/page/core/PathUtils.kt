/*
 * Stateless helpers that append fixed sequences of segments to a Compose PathBuilder, plus a few
 * small arithmetic, string and logging helpers. Relative calls move from the current point, while
 * absolute calls set a coordinate outright; close returns the pen to the start of the current
 * subpath, and moveTo begins a new one. startPath and startPathAbsolute create a builder and leave
 * it open, so a caller can chain the add helpers on it and finish with closeAndGetNodes to get its
 * node list. Helpers that end with moveTo leave the builder positioned for the next shape.
 */
package lib.page.core

import android.util.Log

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import java.io.File
import java.lang.reflect.Type

@Suppress("DEPRECATION")
object PathUtils {
    /**
     * From (0,0), dx1=4, dx2=0, dy=3 draws to (4,0), then (4,3), then closes back to (0,0).
     */
    fun addTriangleRelative(builder: PathBuilder, dx1: Float, dx2: Float, dy: Float) {
        builder.horizontalLineToRelative(dx1); builder.lineToRelative(dx2, dy); builder.close()
    }
    /**
     * dx1 and dx2 are horizontal offsets, dy is a vertical offset, and y is an absolute
     * y.
     */
    fun addStepRelative(builder: PathBuilder, dx1: Float, dy: Float, dx2: Float, y: Float) {
        // From (0,0) with dx1=4, dy=2, dx2=-4, y=0, this visits (4,2), then (0,2), then (0,0), and
        // close ends the subpath.
        builder.horizontalLineToRelative(dx1); builder.verticalLineToRelative(dy); builder.horizontalLineToRelative(dx2); builder.verticalLineTo(y); builder.close()
    }
    fun addHookRelative(builder: PathBuilder, dx1: Float, y: Float, dx2: Float, dy: Float) {
        // Left open. From (1,1) with dx1=2, y=5, dx2=1, dy=-1, it goes to (3,1), then (3,5), then
        // (4,4).
        builder.horizontalLineToRelative(dx1); builder.verticalLineTo(y); builder.lineToRelative(dx2, dy)
    }
    /**
     * For example, a=2, b=3, c=1, d=4 gives (2*3+1)*4 = 28. Int arithmetic wraps silently on
     * overflow.
     */
    fun computeIndex(a: Int, b: Int, c: Int, d: Int): Int = (a * b + c) * d
    /**
     * For example, a=1, b=2, c=3, d=4, e=5 gives ((1+2)*3+4)*5 = 65.
     */
    fun computeOffsetIndex(a: Int, b: Int, c: Int, d: Int, e: Int): Int = ((a + b) * c + d) * e
    /**
     * Only dx is relative. y is an absolute y and x an absolute x. The path is left open for the
     * caller.
     */
    fun startPath(startX: Float, startY: Float, dx: Float, y: Float, x: Float): PathBuilder {
        // startX=0, startY=0, dx=5, y=3, x=1 visits (5,0), then (5,3), then (1,3).
        val sb = PathBuilder(); sb.moveTo(startX, startY); sb.horizontalLineToRelative(dx); sb.verticalLineTo(y); sb.horizontalLineTo(x); return sb
    }
    fun removeFromEnd(list: MutableVector<*>, offset: Int): Any? {
        // Counts from the end, so offset 1 removes the last element; offset must be between 1 and
        // size, or the index falls outside the vector.
        return list.removeAt(list.size - offset)
    }
    fun appendFile(file: File, prefix: String): String {
        // Prefix comes first, followed by the file's path as given by File.toString.
        return "$prefix$file"
    }
    fun appendChar(base: String, c: Char): String {
        return "$base$c"
    }
    fun appendType(base: String, t: Type): String {
        return "$base$t"
    }
    fun appendLabeledLong(builder: StringBuilder, prefix: String, value: Long, suffix: String): String {
        // Appends into the caller's builder, so any earlier content is part of the result and
        // stays in the builder. For example, prefix "n=", value 5 and suffix "ms" add "n=5ms".
        builder.append(prefix); builder.append(value); builder.append(suffix); return builder.toString()
    }
    fun newBuilderWith(a: CharSequence, marker: String, b: Function2<*, *, *>, label: String, suffix: CharSequence): StringBuilder {
        return StringBuilder().append(suffix)
    }
    fun closeAndGetNodes(builder: PathBuilder, dy: Float, x: Float): List<PathNode> {
        // The last segment ends at (x, current y plus dy), and close then returns to the subpath
        // start.
        builder.verticalLineToRelative(dy); builder.horizontalLineTo(x); builder.close(); return builder.nodes
    }
    fun invokeWithSum(a: Int, b: Int, backupJobs: (Int) -> Any?) {
        // The two ints are added before the call, so a=2 and b=3 invoke the function with 5; its
        // result is discarded.
        backupJobs.invoke(a + b)
    }
    fun logWithPrefix(index: Int, prefix: String, tag: String) {
        // Logged at debug level under the given tag; prefix "row " with index 3 logs "row 3".
        Log.d(tag, "$prefix$index")
    }
    fun addHorizontalStep(builder: PathBuilder, x: Float, y1: Float, dx: Float, y2: Float) {
        // From (0,0) with x=4, y1=2, dx=-4, y2=0, this visits (4,0), then (4,2), then (0,2), then
        // (0,0), and closes.
        builder.horizontalLineTo(x); builder.verticalLineTo(y1); builder.horizontalLineToRelative(dx); builder.verticalLineTo(y2); builder.close()
    }
    fun addNotchClosed(builder: PathBuilder, x: Float, y: Float, startX: Float, startY: Float) {
        // The notch is closed before moveTo, so the next segments start a separate subpath at
        // (startX, startY).
        builder.horizontalLineTo(x); builder.verticalLineTo(y); builder.close(); builder.moveTo(startX, startY)
    }
    fun addStepMixed(builder: PathBuilder, dx1: Float, x: Float, y: Float, dx2: Float) {
        // Mixes relative and absolute moves: after the relative step the diagonal goes to the
        // fixed point (x, y), and dx2 is measured from there.
        builder.horizontalLineToRelative(dx1); builder.lineTo(x, y); builder.horizontalLineToRelative(dx2)
    }
    fun startPathAbsolute(startX: Float, startY: Float, x1: Float, y: Float, x2: Float): PathBuilder {
        // Same shape as startPath, but the first horizontal target x1 is absolute, so no
        // coordinate depends on the start point beyond the moveTo.
        val sb = PathBuilder(); sb.moveTo(startX, startY); sb.horizontalLineTo(x1); sb.verticalLineTo(y); sb.horizontalLineTo(x2); return sb
    }
    /**
     * Closes first, so the vertical line belongs to a new subpath starting at (startX, y2).
     */
    fun moveVerticalClose(builder: PathBuilder, startX: Float, y2: Float, y: Float) {
        builder.close(); builder.moveTo(startX, y2); builder.verticalLineTo(y)
    }
    fun addZigzag(builder: PathBuilder, x1: Float, x2: Float, y: Float, x3: Float) {
        // All coordinates are absolute, and the path stays on height y after the diagonal because
        // the last segment is horizontal.
        builder.horizontalLineTo(x1); builder.lineTo(x2, y); builder.horizontalLineTo(x3)
    }
    fun addRelativeMoveLine(builder: PathBuilder, startX: Float, startY: Float, dy: Float, dx: Float) {
        builder.moveTo(startX, startY); builder.verticalLineToRelative(dy); builder.horizontalLineToRelative(dx)
    }
    fun addCloseMoveTo(builder: PathBuilder, y: Float, x: Float, startX: Float, startY: Float) {
        // With y and x absolute, the two segments end at the fixed corner (x, y) whatever the
        // current point is, then close and moveTo begin a new subpath.
        builder.verticalLineTo(y); builder.horizontalLineTo(x); builder.close(); builder.moveTo(startX, startY)
    }
    fun addVerticalStepRelative(builder: PathBuilder, y: Float, x: Float, dy: Float, dx: Float) {
        builder.verticalLineTo(y); builder.horizontalLineTo(x); builder.verticalLineToRelative(dy); builder.horizontalLineToRelative(dx)
    }
    fun addRelativeStepRect(builder: PathBuilder, dy: Float, dx: Float, y: Float, x: Float) {
        // Only the first two steps depend on the current point; the last two end at the absolute
        // corner (x, y). The path is left open.
        builder.verticalLineToRelative(dy); builder.horizontalLineToRelative(dx); builder.verticalLineTo(y); builder.horizontalLineTo(x)
    }
    fun addTriangleLine(builder: PathBuilder, y1: Float, x: Float, y2: Float) {
        builder.verticalLineTo(y1); builder.lineTo(x, y2); builder.close()
    }
    fun addMoveStepVertical(builder: PathBuilder, startX: Float, startY: Float, x: Float, y: Float) {
        builder.moveTo(startX, startY); builder.horizontalLineTo(x); builder.verticalLineTo(y)
    }
    fun addCloseMoveStepRel(builder: PathBuilder, startX: Float, startY: Float, x: Float, dy: Float) {
        // Close comes first, so the previous subpath ends before the new one starts at (startX,
        // startY).
        builder.close(); builder.moveTo(startX, startY); builder.horizontalLineTo(x); builder.verticalLineToRelative(dy)
    }
    fun addRelativeCloseMove(builder: PathBuilder, dx: Float, y: Float, startX: Float, startY: Float) {
        builder.horizontalLineToRelative(dx); builder.verticalLineTo(y); builder.close(); builder.moveTo(startX, startY)
    }
    fun addRectCloseRel(builder: PathBuilder, x: Float, dy: Float, dx: Float, y: Float) {
        // From (0,0) with x=3, dy=2, dx=-3, y=0, this visits (3,0), then (3,2), then (0,2), then
        // (0,0), and closes into a rectangle.
        builder.horizontalLineTo(x); builder.verticalLineToRelative(dy); builder.horizontalLineToRelative(dx); builder.verticalLineTo(y); builder.close()
    }
}
