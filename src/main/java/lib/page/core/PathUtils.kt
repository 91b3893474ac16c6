package lib.page.core

import android.util.Log

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

import java.io.File
import java.lang.reflect.Type

/**
 * Commands named Relative take offsets from the current point, and the rest take absolute
 * coordinates. Parameter names do not always match the axis they drive.
 */
@Suppress("DEPRECATION")
object PathUtils {
    /**
     * From (0,0), x=4, y=0, endX=3 draws to (4,0), then (4,3), then closes back to (0,0).
     */
    fun addTriangleRelative(builder: PathBuilder, x: Float, y: Float, endX: Float) {
        builder.horizontalLineToRelative(x); builder.lineToRelative(y, endX); builder.close()
    }
    /**
     * startY and midY are horizontal offsets, midX is a vertical offset, and endX is an absolute
     * y.
     */
    fun addStepRelative(builder: PathBuilder, startY: Float, midX: Float, midY: Float, endX: Float) {
        builder.horizontalLineToRelative(startY); builder.verticalLineToRelative(midX); builder.horizontalLineToRelative(midY); builder.verticalLineTo(endX); builder.close()
    }
    fun addHookRelative(builder: PathBuilder, m1: Float, m2: Float, m3: Float, endY2: Float) {
        builder.horizontalLineToRelative(m1); builder.verticalLineTo(m2); builder.lineToRelative(m3, endY2)
    }
    /**
     * Example: a=2, b=3, c=1, d=4 gives (2*3+1)*4 = 28. Overflow wraps silently.
     */
    fun computeIndex(a: Int, b: Int, c: Int, d: Int): Int = (a * b + c) * d
    /**
     * Example: a=1, b=2, c=3, d=4, e=5 gives ((1+2)*3+4)*5 = 65.
     */
    fun computeOffsetIndex(a: Int, b: Int, c: Int, d: Int, e: Int): Int = ((a + b) * c + d) * e
    /**
     * Only y is relative. x is an absolute y and y2 an absolute x. The path is left open for the
     * caller.
     */
    fun startPath(startX: Float, startY: Float, y: Float, x: Float, y2: Float): PathBuilder {
        val sb = PathBuilder(); sb.moveTo(startX, startY); sb.horizontalLineToRelative(y); sb.verticalLineTo(x); sb.horizontalLineTo(y2); return sb
    }
    /**
     * An offset of 1 removes the last element.
     */
    fun removeFromEnd(list: MutableVector<*>, offset: Int): Any? {
        return list.removeAt(list.size - offset)
    }
    /**
     * The prefix comes first despite the parameter order.
     */
    fun appendFile(file: File, prefix: String): String {
        return "$prefix$file"
    }
    fun appendChar(base: String, c: Char): String {
        return "$base$c"
    }
    fun appendType(base: String, t: Type): String {
        return "$base$t"
    }
    fun appendLabeledLong(builder: StringBuilder, p1: String, p2: Long, p3: String): String {
        builder.append(p1); builder.append(p2); builder.append(p3); return builder.toString()
    }
    fun newBuilderWith(a: CharSequence, marker: String, b: Function2<*, *, *>, label: String, suffix: CharSequence): StringBuilder {
        return StringBuilder().append(suffix)
    }
    /**
     * Returns every node in the builder, not only the three added here.
     */
    fun closeAndGetNodes(builder: PathBuilder, x: Float, y: Float): List<PathNode> {
        builder.verticalLineToRelative(x); builder.horizontalLineTo(y); builder.close(); return builder.nodes
    }
    /**
     * The callback's result is discarded.
     */
    fun invokeWithSum(a: Int, b: Int, backupJobs: (Int) -> Any?) {
        backupJobs.invoke(a + b)
    }
    fun logWithPrefix(index: Int, prefix: String, tag: String) {
        Log.d(tag, "$prefix$index")
    }
    fun addHorizontalStep(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineTo(a); builder.verticalLineTo(b); builder.horizontalLineToRelative(c); builder.verticalLineTo(d); builder.close()
    }
    /**
     * The close ends the current subpath, and the moveTo starts a new one.
     */
    fun addNotchClosed(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineTo(a); builder.verticalLineTo(b); builder.close(); builder.moveTo(c, d)
    }
    fun addStepMixed(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineToRelative(a); builder.lineTo(b, c); builder.horizontalLineToRelative(d)
    }
    fun startPathAbsolute(startX: Float, startY: Float, y: Float, x: Float, y2: Float): PathBuilder {
        val sb = PathBuilder(); sb.moveTo(startX, startY); sb.horizontalLineTo(y); sb.verticalLineTo(x); sb.horizontalLineTo(y2); return sb
    }
    /**
     * Closes first, so the vertical line belongs to a new subpath starting at (m, y2).
     */
    fun moveVerticalClose(builder: PathBuilder, m: Float, y2: Float, z: Float) {
        builder.close(); builder.moveTo(m, y2); builder.verticalLineTo(z)
    }
    fun addZigzag(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineTo(a); builder.lineTo(b, c); builder.horizontalLineTo(d)
    }
    fun addRelativeMoveLine(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.moveTo(a, b); builder.verticalLineToRelative(c); builder.horizontalLineToRelative(d)
    }
    fun addCloseMoveTo(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.verticalLineTo(a); builder.horizontalLineTo(b); builder.close(); builder.moveTo(c, d)
    }
    fun addVerticalStepRelative(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.verticalLineTo(a); builder.horizontalLineTo(b); builder.verticalLineToRelative(c); builder.horizontalLineToRelative(d)
    }
    fun addRelativeStepRect(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.verticalLineToRelative(a); builder.horizontalLineToRelative(b); builder.verticalLineTo(c); builder.horizontalLineTo(d)
    }
    fun addTriangleLine(builder: PathBuilder, a: Float, b: Float, c: Float) {
        builder.verticalLineTo(a); builder.lineTo(b, c); builder.close()
    }
    fun addMoveStepVertical(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.moveTo(a, b); builder.horizontalLineTo(c); builder.verticalLineTo(d)
    }
    fun addCloseMoveStepRel(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.close(); builder.moveTo(a, b); builder.horizontalLineTo(c); builder.verticalLineToRelative(d)
    }
    fun addRelativeCloseMove(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineToRelative(a); builder.verticalLineTo(b); builder.close(); builder.moveTo(c, d)
    }
    fun addRectCloseRel(builder: PathBuilder, a: Float, b: Float, c: Float, d: Float) {
        builder.horizontalLineTo(a); builder.verticalLineToRelative(b); builder.horizontalLineToRelative(c); builder.verticalLineTo(d); builder.close()
    }
}
