/*
 * Collects small top-level helpers that build Compose vector paths and that format, compare or
 * hash values. Some path helpers start a new PathBuilder with a move and return it open, and
 * others extend a builder they are called on. A caller can therefore chain a creating helper with
 * appending ones, and closePathAndGetNodes finishes the builder and returns its node list. The
 * string helpers append their arguments in order to a StringBuilder and return its text, and the
 * hash helpers fold one value into a running hash.
 */
@file:JvmName("ComposeStringUtils")
@file:JvmMultifileClass

package lib.page.core

import android.net.Uri
import android.os.HandlerThread
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import com.lorrera.manager.LogPrint
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import kotlin.math.sin

/**
 * Draws an absolute vertical segment to x, a relative horizontal step of y and another absolute
 * vertical segment to d, then closes the subpath; x and d are y coordinates here.
 */
public fun PathBuilder.closeWithDiag(x: Float, y: Float, d: Float) {
    verticalLineTo(x)
    horizontalLineToRelative(y)
    verticalLineTo(d)
    close()
}

/**
 * Starts at (startX, startY), steps down by dY and across by dX relative to the current point,
 * then goes to the absolute y upY; the path is left open for further segments.
 */
public fun createRelativePath(
    startX: Float, startY: Float,
    dY: Float, dX: Float, upY: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        verticalLineToRelative(dY)
        horizontalLineToRelative(dX)
        verticalLineTo(upY)
    }
}

/**
 * Closes the current subpath after a relative horizontal step of x, then opens a second subpath at
 * (topY, leftX), so topY acts as an x coordinate and leftX as a y coordinate.
 */
public fun PathBuilder.appendSplitRelativePath(
    x: Float, topY: Float,
    leftX: Float, bottomY: Float
) {
    horizontalLineToRelative(x)
    close()

    moveTo(topY, leftX)
    horizontalLineToRelative(bottomY)
}

public fun PathBuilder.appendRelativeStepPath(
    dX: Float, dY: Float,
    upX: Float
) {
    horizontalLineToRelative(dX)
    verticalLineToRelative(dY)
    horizontalLineTo(upX)
    close()
}

/**
 * Example: createLinePath(0, 0, 10, 5, 20) moves to (0, 0), draws a straight line to the absolute
 * point (10, 5), then goes down to (10, 20).
 */
public fun createLinePath(
    x: Float, y: Float,
    dX: Float, dY: Float,
    bottomY: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(x, y)
        lineTo(dX, dY)
        verticalLineTo(bottomY)
    }
}

public fun PathBuilder.appendElbowPath(
    x: Float, y: Float,
    leftY: Float, rightY: Float
) {
    moveTo(x, y)
    verticalLineTo(leftY)
    horizontalLineTo(rightY)
}

/**
 * Same as appendSplitRelativePath except that the first horizontal segment ends at the absolute x
 * instead of stepping by x.
 */
public fun PathBuilder.appendSplitHorizontalPath(
    x: Float, topY: Float,
    leftX: Float, bottomY: Float
) {
    horizontalLineTo(x)
    close()

    moveTo(topY, leftX)
    horizontalLineToRelative(bottomY)
}

/**
 * The returned nodes are every command the builder holds, including those added by earlier
 * helpers, not just these four.
 */
public fun PathBuilder.closePathAndGetNodes(
    topY: Float, leftX: Float,
    rightY: Float, bottomY: Float
): List<PathNode> {
    return this.apply {
        verticalLineTo(topY)
        lineTo(leftX, rightY)
        horizontalLineTo(bottomY)
        close()
    }.nodes
}

public fun PathBuilder.appendBracketPath(
    x: Float, y: Float,
    dX: Float
) {
    horizontalLineTo(x)
    verticalLineTo(y)
    horizontalLineTo(dX)
    close()
}

public fun createMixedPath(
    x: Float, y: Float,
    dY: Float, dX: Float,
    bottomY: Float
): PathBuilder {
    return PathBuilder().apply {
        moveTo(x, y)
        verticalLineToRelative(dY)
        horizontalLineTo(dX)
        verticalLineTo(bottomY)
    }
}

/**
 * Differs from appendSplitHorizontalPath only in ending the second subpath at the absolute x
 * bottomY.
 */
public fun PathBuilder.appendSplitAbsolutePath(
    x: Float, topY: Float,
    leftX: Float, bottomY: Float
) {
    horizontalLineTo(x)
    close()

    moveTo(topY, leftX)
    horizontalLineTo(bottomY)
}

/**
 * The second subpath here takes a relative vertical step of bottomY instead of a horizontal one.
 */
public fun PathBuilder.appendSplitVerticalPath(
    x: Float, topY: Float,
    leftX: Float, bottomY: Float
) {
    horizontalLineTo(x)
    close()

    moveTo(topY, leftX)
    verticalLineToRelative(bottomY)
}

/**
 * Example: angle π/2 in radians, scale 3 and offset 1 give sin = 1, so 1 × 3 + 1 = 4.
 */
public fun sinScaleOffset(angle: Double, scale: Double, offset: Double): Double =
    sin(angle) * scale + offset

/**
 * Appending a null String adds the text "null", so null parts are written out and not skipped.
 */
public fun concatFiveStrings(
    part1: String?,
    part2: String?,
    part3: String?,
    part4: String?,
    part5: String?
): StringBuilder = StringBuilder().run { append(part1).append(part2).append(part3).append(part4).append(part5) }

/**
 * Uses Pair's structural equality, so a null pair gives false and (1, null) matches only a pair
 * holding 1 and null.
 */
public fun pairEquals(x: Int?, y: Int?, pair: Pair<out Any?, Any?>?): Boolean =
    pair == (x to y)

public fun appendKotlinClassName(
    factory: ReflectionFactory,
    type: Class<*>,
    builder: StringBuilder
): String = builder.append(factory.getOrCreateKotlinClass(type)).toString()

public fun logDebugMessage(prefix: String, message: String?) {
    LogPrint.d(StringBuilder(prefix).append(message).toString())
}

public fun appendUriToString(uri: Uri?, prefix: String): String =
    StringBuilder(prefix).append(uri).toString()

/**
 * Both values are read as unsigned, so -1 ranks above every non-negative value and
 * compareUnsignedLong(-1, 1) is positive.
 */
public fun compareUnsignedLong(first: Long, second: Long): Int = first.toULong().compareTo(second.toULong())

public fun startHandlerThread(name: String?): HandlerThread =
    HandlerThread(name).apply { start() }

/**
 * The order is prefix, text, suffix: concatWithChar('!', "Hi ", "you") returns "Hi you!".
 */
public fun concatWithChar(
    suffix: Char,
    prefix: String,
    text: String?
): String = StringBuilder(prefix).append(text).append(suffix).toString()

/**
 * This helper and the next two change the caller's builder and return all of its text, not only
 * the part they appended.
 */
public fun appendBooleanWithChar(
    toAppend: StringBuilder,
    value: Boolean,
    rightChar: Char
): String = toAppend.append(value).append(rightChar).toString()

public fun appendListWithChar(toAppend: StringBuilder, list: List<*>?, rightChar: Char): String =
    toAppend.append(list).append(rightChar).toString()

public fun appendMapWithChar(toAppend: StringBuilder, map: Map<*, *>?, rightChar: Char): String =
    toAppend.append(map).append(rightChar).toString()

/**
 * Example: value 31, multiplier 31 and flag true add Boolean's hash of 1231, giving (31 + 1231) ×
 * 31 = 39122; large products wrap around on overflow.
 */
public fun combineBooleanHash(
    value: Int,
    multiplier: Int,
    flag: Boolean
): Int = (value + flag.hashCode()) * multiplier

public fun combineStyleHash(value: Int, multiplier: Int, style: TextStyle): Int =
    (value + style.hashCode()) * multiplier
