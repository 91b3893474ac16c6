/*
 * Bundles small static helpers, most of which append a fixed sequence of PathBuilder commands so
 * vector icon code can emit a common run of segments in one call. Helpers that take a builder
 * mutate it in place and continue from its current point. Helpers starting with start create a
 * fresh builder with moveTo and return it for further chaining. Those ending in Nodes close the
 * subpath and return the builder's node list. Relative commands offset from wherever the previous
 * command ended, so call order decides the shape. A few unrelated helpers cover hashing, hex and
 * string building, Room column maps and a synchronized map.
 */
package lib.page.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.fragment.app.Fragment
import androidx.room.util.TableInfo
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.FunctionImpl

/**
 * Shared helpers, mostly short vector path sequences.
 * In the path helpers "By" stands for a relative command and "To" for an absolute one.
 */
object VectorPathBuilders {

    @JvmStatic
    fun horizontalByLineToClose(builder: PathBuilder, dx: Float, x: Float, y: Float) {
        // With the current point at (2, 3) and dx = 4, the pen moves to (6, 3), then to (x, y),
        // and close draws back to the start of the subpath.
        builder.horizontalLineToRelative(dx)
        builder.lineTo(x, y)
        builder.close()
    }

    @JvmStatic
    fun verticalByLineToVerticalBy(builder: PathBuilder, dy: Float, x: Float, y: Float, dy2: Float) {
        // From (0, 0) with dy = 5, x = 3, y = 3 and dy2 = -1, the points visited are (0, 5), (3,
        // 3) and (3, 2).
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
        builder.verticalLineToRelative(dy2)
    }

    @JvmStatic
    fun lineByVerticalByHorizontalTo(builder: PathBuilder, dx: Float, dy: Float, dy2: Float, x: Float) {
        builder.lineToRelative(dx, dy)
        builder.verticalLineToRelative(dy2)
        builder.horizontalLineTo(x)
    }

    @JvmStatic
    fun horizontalByVerticalByHorizontalToVerticalTo(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
    }

    @JvmStatic
    fun scaledDifference(f: Float, f1: Float, f2: Float, f3: Float): Float {
        // Subtracts f * f1 from f2 and scales the difference: f = 2, f1 = 3, f2 = 10 and f3 = 0.5
        // give (10 - 6) * 0.5 = 2.
        return (f2 - f * f1) * f3
    }

    /**
     * Int arithmetic wraps on overflow. An empty list hashes to 1, so addend=2 and multiplier=31 give (1 + 2) *
     * 31 = 93.
     */
    @JvmStatic
    fun combineListHash(addend: Int, multiplier: Int, list: List<*>): Int {
        // List.hashCode folds element hashes in order starting from 1, so a list holding only the
        // Integer 5 hashes to 31 + 5 = 36. With addend 2 and multiplier 31 the result is 38 * 31 =
        // 1178.
        return (list.hashCode() + addend) * multiplier
    }

    @JvmStatic
    fun startHorizontalByVerticalBy(x: Float, y: Float, dx: Float, dy: Float): PathBuilder {
        val builder = PathBuilder()
        // The starting point is set with moveTo, so the relative segments that follow are measured
        // from (x, y). For example, x = 1, y = 1, dx = 4 and dy = 2 end at (5, 3).
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        return builder
    }

    @JvmStatic
    fun startVerticalToLineBy(x: Float, y: Float, y2: Float, dx: Float, dy: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.verticalLineTo(y2)
        builder.lineToRelative(dx, dy)
        return builder
    }

    @JvmStatic
    fun appendHexString(i: Int, builder: StringBuilder): String {
        // Integer.toHexString writes the bits as unsigned, so 255 appends ff and -1 appends
        // ffffffff. The returned string is the whole builder content, not just the new digits, and
        // the passed builder keeps the appended text.
        builder.append(Integer.toHexString(i))
        return builder.toString()
    }

    @JvmStatic
    fun concatWithFragment(s: String, fragment: Fragment, s1: String): String {
        // The fragment is appended through its toString.
        return StringBuilder(s).append(fragment).append(s1).toString()
    }

    @JvmStatic
    fun <T> putColumnAndNewSet(map: LinkedHashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column): LinkedHashSet<T> {
        // put replaces any column already stored under the same name. The returned set is new and
        // empty and is not linked to the map.
        map.put(name, column)
        return LinkedHashSet()
    }

    @JvmStatic
    fun verticalToHorizontalToCloseNodes(builder: PathBuilder, y: Float, x: Float): List<PathNode> {
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun lineToVerticalByCloseNodes(builder: PathBuilder, x: Float, y: Float, dy: Float): List<PathNode> {
        builder.lineTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun newSynchronizedMap(): MutableMap<Any?, Any?> {
        // Single calls on the returned map lock on the wrapper, but iterating its views still
        // needs the caller to synchronize on the map.
        return Collections.synchronizedMap(HashMap<Any?, Any?>())
    }

    @JvmStatic
    fun lineToVerticalByClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
        builder.lineTo(x, y)
        builder.verticalLineToRelative(dy)
        builder.close()
    }

    @JvmStatic
    fun horizontalByVerticalByLineTo(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
    }

    @JvmStatic
    fun startHorizontalToVerticalTo(x: Float, y: Float, x2: Float, y2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.horizontalLineTo(x2)
        builder.verticalLineTo(y2)
        return builder
    }

    @JvmStatic
    fun startHorizontalByVerticalByHorizontalTo(x: Float, y: Float, dx: Float, dy: Float, x2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x2)
        return builder
    }

    @JvmStatic
    fun verticalByLineToCloseNodes(builder: PathBuilder, dy: Float, x: Float, y: Float): List<PathNode> {
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun verticalToCloseMoveTo(builder: PathBuilder, y: Float, x2: Float, y2: Float) {
        // close ends the current subpath before moveTo opens a new one at (x2, y2), so later
        // segments do not connect to the closed shape.
        builder.verticalLineTo(y)
        builder.close()
        builder.moveTo(x2, y2)
    }

    @JvmStatic
    fun verticalByCloseMoveToHorizontalBy(builder: PathBuilder, dy: Float, x: Float, y: Float, dx: Float) {
        builder.verticalLineToRelative(dy)
        builder.close()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
    }

    @JvmStatic
    fun verticalByHorizontalByVerticalToCloseNodes(builder: PathBuilder, dy: Float, dx: Float, y: Float): List<PathNode> {
        // From (0, 0) with dy = 4, dx = 3 and y = 1, the pen goes to (0, 4), (3, 4) and (3, 1)
        // before closing back to the subpath start.
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
        builder.close()
        return builder.nodes
    }

    @JvmStatic
    fun closeMoveToVerticalBy(builder: PathBuilder, x: Float, y: Float, dy: Float) {
        builder.close()
        builder.moveTo(x, y)
        builder.verticalLineToRelative(dy)
    }

    @JvmStatic
    fun verticalByLineToVerticalByClose(builder: PathBuilder, dy: Float, x: Float, y: Float, dy2: Float) {
        builder.verticalLineToRelative(dy)
        builder.lineTo(x, y)
        builder.verticalLineToRelative(dy2)
        builder.close()
    }

    @JvmStatic
    fun verticalByHorizontalByVerticalTo(builder: PathBuilder, dy: Float, dx: Float, y: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
    }

    @JvmStatic
    fun lineToLineByClose(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.lineTo(x, y)
        builder.lineToRelative(dx, dy)
        builder.close()
    }

    @JvmStatic
    fun verticalByHorizontalToVerticalTo(builder: PathBuilder, dy: Float, x: Float, y: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
    }

    @JvmStatic
    fun horizontalByVerticalByLineBy(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.lineToRelative(dx2, dy2)
    }
}
